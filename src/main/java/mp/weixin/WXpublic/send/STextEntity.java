/*
 * Text reply carrying a content string; serialization writes the common header elements and then a
 * Content element directly under the root, without the wrapper element the media replies use.
 */
package mp.weixin.WXpublic.send;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Description:文本发送
 * </p>
 * 
 * 
 */
public class STextEntity extends BaseSendMessage {
	private String content;

	/**
	 * Content is stored as given, and the received message goes to the base constructor.
	 */
	public STextEntity(BaseReceiveMessage brm, String content) {
		super(brm);
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.TEXT;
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

		// Content sits directly under xml, after MsgType.
		rootXML.addElement("Content").setText(getContent());

		returnStr = rootXML.asXML();
		return returnStr;
	}

}
