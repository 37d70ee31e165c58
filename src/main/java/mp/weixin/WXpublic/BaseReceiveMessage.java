package mp.weixin.WXpublic;

import java.util.Date;

/**
 * <p>
 * Description:接收到的消息的抽象类，每条推送都带有的消息头
 * </p>
 * 
 *
 */
public abstract class BaseReceiveMessage {
	private String toUserName; // 开发者微信号
	private String fromUserName; // 发送方帐号（一个OpenID）
	private Date createTime; // 消息创建时间
	private long msgId; // 消息id

	/**
	 * 获取消息类型
	 * @return
	 */
	public abstract ReceiveTypeEnum getMsgType();

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public long getMsgId() {
		return msgId;
	}

	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	/**
	 * <p>
	 * Description:微信消息类型
	 * </p>
	 * 
	 *
	 */
	public enum ReceiveTypeEnum {

		LOCATION("获取位置"),

		TEXT("文本消息"),

		IMAGE("图片消息"),

		VOICE("语音消息"),

		VIDEO("视频消息"),

		SHORTVIDEO("小视频消息"),

		LINK("链接消息"),

		EVENT("推送事件");

		ReceiveTypeEnum(String desc) {
			this.desc = desc;
		}

		/**
		 * Set once per constant at declaration and never changed afterwards.
		 */
		private final String desc;

		public String getDesc() {
			return desc;
		}

		/**
		 * 根据返回的MsgType值返回相应的对象
		 * @param type
		 * @return
		 */
		public static ReceiveTypeEnum getEnumByType(String type) {
			// The wire value is the constant name in lower case; an unknown one makes valueOf throw
			// IllegalArgumentException.
			return ReceiveTypeEnum.valueOf(type.toUpperCase());
		}
	}
}
