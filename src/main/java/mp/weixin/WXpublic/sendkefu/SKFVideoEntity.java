/*
 * Serialises a video customer-service message. The constructor takes the recipient, media id,
 * title and description, in that order. toWeiXinKefuMessageJsonString nests media_id,
 * thumb_media_id, title and description under the video type key, next to touser and msgtype. It
 * appends a customservice block only for a non-empty kf account.
 */
package mp.weixin.WXpublic.sendkefu;

import mp.weixin.WXpublic.BaseSendKefuMessage;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class SKFVideoEntity extends BaseSendKefuMessage{

	private String title,description,mediaId;
	
	/**
	 * Argument order is openId, mediaId, title, description, which differs from the field
	 * declaration order. Since all four are Strings, swapping them still compiles but puts the
	 * values under the wrong JSON keys.
	 */
	public SKFVideoEntity(String openId,String mediaId,String title,String description) {
		super(openId);
		this.mediaId=mediaId;
		this.title=title;
		this.description=description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	@Override
	public String toWeiXinKefuMessageJsonString() {
		ObjectNode jsono = new ObjectNode(JsonNodeFactory.instance);
		ObjectNode video=new ObjectNode(JsonNodeFactory.instance);
		video.put("media_id", this.getMediaId());
		video.put("thumb_media_id", this.mediaId);
		video.put("title", this.title);
		video.put("description", this.description);
		jsono.put("touser", this.getToUser());
		jsono.put("msgtype", this.getMsgType().getType());
		jsono.put(this.getMsgType().getType(), video);
		if(this.getKfAccount()!=null&&!this.getKfAccount().equals("")){
			ObjectNode kf=new ObjectNode(JsonNodeFactory.instance);
			kf.put("kf_account", this.getKfAccount());
			jsono.put("customservice", kf);
		}
		return jsono.toString();
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.VIDEO;
	}
	
}
