/*
 * Reply that hands the conversation over to customer service. It is built from a received message,
 * and serialization writes only the four common header elements under the xml root, with no
 * message body.
 */
package mp.weixin.WXpublic.send;

import mp.weixin.WXpublic.BaseReceiveMessage;
import mp.weixin.WXpublic.BaseSendMessage;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * <p>
 * Description:转发到客服回复
 * </p>
 * 
 *
 */
public class SCustomerService extends BaseSendMessage {
	public SCustomerService(BaseReceiveMessage brm) {
		super(brm);
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.TRANSFER_CUSTOMER_SERVICE;
	}

	@Override
	public String toWeiXinMessageXMLString() {

		Document doc = DocumentHelper.createDocument();
		Element rootXML = doc.addElement("xml");

		rootXML.addElement("ToUserName").setText(getToUserName());
		rootXML.addElement("FromUserName").setText(getFromUserName());
		// CreateTime holds the raw getTime() value of the creation time, turned into text by
		// string concatenation.
		rootXML.addElement("CreateTime").setText(getCreateTime().getTime() + "");
		rootXML.addElement("MsgType").setText(getMsgType().getType());
		// 消息为空
		String returnStr = rootXML.asXML();
		return returnStr;
	}

}
