/*
 * Serialises a news-article customer-service message that refers to stored content by media id.
 * The JSON holds touser and msgtype, plus a nested object with media_id under a key equal to the
 * type string. A customservice block is added only when the inherited kf account is set.
 */
package mp.weixin.WXpublic.sendkefu;

import mp.weixin.WXpublic.BaseSendKefuMessage;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class SKFMPNewsEntity extends BaseSendKefuMessage{

	private String mediaId;
	
	public SKFMPNewsEntity(String openId,String mediaId) {
		super(openId);
		this.mediaId=mediaId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	@Override
	public SendTypeEnum getMsgType() {
		
		return SendTypeEnum.MP_NEWS;
	}

	@Override
	public String toWeiXinKefuMessageJsonString() {
		ObjectNode jsono = new ObjectNode(JsonNodeFactory.instance);
		ObjectNode mpnews=new ObjectNode(JsonNodeFactory.instance);
		mpnews.put("media_id", this.getMediaId());
		jsono.put("touser", this.getToUser());
		jsono.put("msgtype", this.getMsgType().getType());
		jsono.put(this.getMsgType().getType(), mpnews);
		// A null or empty kf account leaves customservice out entirely rather than sending an
		// empty kf_account value.
		if(this.getKfAccount()!=null&&!this.getKfAccount().equals("")){
			ObjectNode kf=new ObjectNode(JsonNodeFactory.instance);
			kf.put("kf_account", this.getKfAccount());
			jsono.put("customservice", kf);
		}
		return jsono.toString();
	}

}
