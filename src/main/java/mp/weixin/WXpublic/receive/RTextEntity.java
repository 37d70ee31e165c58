/*
 * Received text message holding the Content element. MessageConvertTest expects it for MsgType
 * text, with MsgId read as a long.
 */
package mp.weixin.WXpublic.receive;

import mp.weixin.WXpublic.BaseReceiveMessage;

/**
 * <p>
 * Description:文本消息
 * </p>
 * 
 *
 */
public class RTextEntity extends BaseReceiveMessage {
	private String content; // 文本消息内容

	@Override
	public ReceiveTypeEnum getMsgType() {
		return ReceiveTypeEnum.TEXT;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
