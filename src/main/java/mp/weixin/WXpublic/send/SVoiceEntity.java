/*
 * Voice reply with a single media id; serialization writes the common header and a Voice element
 * holding MediaId, the same shape as the image reply under a different wrapper name.
 */
package mp.weixin.WXpublic.send;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Description:语音发送
 * </p>
 * 
 * 
 */
public class SVoiceEntity extends BaseSendMessage {
	private String mediaId;

	/**
	 * The received message is handed to the base constructor, and mediaId is kept as given.
	 */
	public SVoiceEntity(BaseReceiveMessage brm, String mediaId) {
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
		return SendTypeEnum.VOICE;
	}

	@Override
	public String toWeiXinMessageXMLString() {
		String returnStr = "";

		Document doc = DocumentHelper.createDocument();
		Element rootXML = doc.addElement("xml");

		rootXML.addElement("ToUserName").setText(getToUserName());
		rootXML.addElement("FromUserName").setText(getFromUserName());
		rootXML.addElement("CreateTime").setText(getCreateTime().getTime() + "");
		// The MsgType text comes from getType() on the VOICE constant that getMsgType returns.
		rootXML.addElement("MsgType").setText(getMsgType().getType());

		Element el = rootXML.addElement("Voice");
		el.addElement("MediaId").setText(getMediaId());

		returnStr = rootXML.asXML();
		return returnStr;
	}

}
