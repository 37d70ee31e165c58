package mp.weixin.WXpublic.receive.event;

/**
 * <p>
 * Description:微信消息类型
 * </p>
 * 
 *
 */
public enum WeiXinEventEnum {

	LOCATION("获取位置"),

	TEXT("文本消息"),

	IMAGE("图片消息"),

	VOICE("语音消息"),

	VIDEO("视频消息"),

	SHORTVIDEO("小视频消息"),

	LINK("链接消息"),

	EVENT("推送事件");

	WeiXinEventEnum(String desc) {
		this.desc = desc;
	}

	/**
	 * Set once per constant at declaration and never changed afterwards.
	 */
	private final String desc;

	public String getDesc() {
		return desc;
	}
}
