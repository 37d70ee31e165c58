/*
 * Base for passive replies. The constructor swaps the received message's sender and receiver, so
 * the reply goes back to where the push came from, and stamps the creation time. Subclasses supply
 * the message type and the XML, and SendTypeEnum pairs a description with the type string written
 * on the wire.
 */
package mp.weixin.WXpublic;

import java.util.Date;

/**
 * <p>
 * Description:被动回复消息的抽象类，回复给收到的消息的发送方
 * </p>
 * 
 *
 */
public abstract class BaseSendMessage {
	private String toUserName; // 接收方帐号（收到的OpenID）
	private String fromUserName; // 开发者微信号
	private Date createTime; // 消息创建时间

	public BaseSendMessage(BaseReceiveMessage brm) {
		this.toUserName = brm.getFromUserName();
		this.fromUserName = brm.getToUserName();
		// Uses the current time at construction, not the received message's time.
		this.createTime = new Date();
	}

	/**
	 * 描述消息类型
	 */
	public abstract SendTypeEnum getMsgType();

	/**
	 * 转化为微信要求的xml格式
	 * @return
	 */
	public abstract String toWeiXinMessageXMLString();

	public String getToUserName() {
		return toUserName;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public enum SendTypeEnum{
		TEXT("文本","text"),
		IMAGE("图片","image"),
		VOICE("语音","voice"),
		VIDEO("视频","video"),
		MUSIC("音乐","music"),
		TRANSFER_CUSTOMER_SERVICE("转发到客服","transfer_customer_service");
		private final String desc;
		private final String type;
		private SendTypeEnum(String desc, String type) {
			this.desc = desc;
			this.type = type;
		}
		public String getDesc() {
			return desc;
		}
		public String getType() {
			return type;
		}
	}
}
