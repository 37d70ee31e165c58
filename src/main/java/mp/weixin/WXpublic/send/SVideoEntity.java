/*
 * Video reply holding a media id, a title and a description. Serialization writes the common
 * header, then a Video element with MediaId, Title and Description children in that order, and
 * returns the result as a string.
 */
package mp.weixin.WXpublic.send;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Description:视频发送
 * </p>
 * 
 * 
 */
public class SVideoEntity extends BaseSendMessage {
	private String mediaId;
	private String title;
	private String description;

	/**
	 * The arguments come in the order mediaId, title, description; because title and description
	 * are both Strings, swapping them at a call site still compiles.
	 */
	public SVideoEntity(BaseReceiveMessage brm, String mediaId, String title, String description) {
		super(brm);
		this.mediaId = mediaId;
		this.title = title;
		this.description = description;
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
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.VIDEO;
	}

	@Override
	public String toWeiXinMessageXMLString() {
		String returnStr = "";

		Document doc = DocumentHelper.createDocument();
		Element rootXML = doc.addElement("xml");

		rootXML.addElement("ToUserName").setText(getToUserName());
		rootXML.addElement("FromUserName").setText(getFromUserName());
		rootXML.addElement("CreateTime").setText(getCreateTime().getTime() + "");
		rootXML.addElement("MsgType").setText(getMsgType().getType());

		// All three children are added whatever their values are, and always after the four header
		// elements.
		Element el = rootXML.addElement("Video");
		el.addElement("MediaId").setText(getMediaId());
		el.addElement("Title").setText(getTitle());
		el.addElement("Description").setText(getDescription());

		returnStr = rootXML.asXML();
		return returnStr;
	}

}
