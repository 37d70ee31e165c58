/*
 * Image reply built from a received message and a media id; toWeiXinMessageXMLString writes the
 * common header elements, then an Image element wrapping MediaId, and returns the text.
 */
package mp.weixin.WXpublic.send;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Description:图片发送
 * </p>
 * 
 *
 */
public class SImageEntity extends BaseSendMessage {
	private String mediaId;

	/**
	 * The received message goes to the base constructor, and mediaId is stored as given, with no
	 * check for null or empty values.
	 */
	public SImageEntity(BaseReceiveMessage brm, String mediaId) {
		super(brm);
		this.mediaId = mediaId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.IMAGE;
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

		Element el = rootXML.addElement("Image");
		el.addElement("MediaId").setText(getMediaId());

		// Only the root element is serialized, so no XML declaration precedes it.
		returnStr = rootXML.asXML();
		return returnStr;
	}

}
