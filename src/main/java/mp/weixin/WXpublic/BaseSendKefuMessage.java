/*
 * Base for outgoing customer-service messages: it holds the recipient openId and an optional
 * service account, while each subclass supplies its message kind and builds its own JSON body for
 * WeChat.
 */
package mp.weixin.WXpublic;

public abstract class BaseSendKefuMessage {
	public BaseSendKefuMessage(){}
	
	public BaseSendKefuMessage(String openId){
		this.toUser=openId;
	}
	
	/**
	 * 描述消息类型
	 */
	public abstract SendTypeEnum getMsgType();
	
	/**
	 * This field is set by the one-argument constructor or by setToUser, and stays null otherwise.
	 */
	private String toUser;
	private String kfAccount;
	
	public String getToUser() {
		return toUser;
	}
	public void setToUser(String toUser) {
		this.toUser = toUser;
	}
	
	public String getKfAccount() {
		return kfAccount;
	}
	public void setKfAccount(String kfAccount) {
		this.kfAccount = kfAccount;
	}

	/**
	 * 转化为微信要求的数据格式
	 * @return
	 */
	public abstract String toWeiXinKefuMessageJsonString();
	
	public enum SendTypeEnum{
		TEXT("文本","text"),
		IMAGE("图片","image"),
		VOICE("语音","voice"),
		VIDEO("视频","video"),
		MUSIC("音乐","music"),
		NEWS("图文","news"),
		MP_NEWS("点击跳转图文","mpnews"),
		WXCARD("卡券","wxcard");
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
		
		public static SendTypeEnum getEnumByType(String type){
			// 按type匹配，常量名与type不一致时（如mpnews）也能找到
			for(SendTypeEnum e:SendTypeEnum.values()){
				if(e.type.equalsIgnoreCase(type)){
					return e;
				}
			}
			// This is a fallback on the constant name: "mp_news" matches no type text but resolves
			// to MP_NEWS. Text that matches neither throws IllegalArgumentException, and null
			// throws NullPointerException.
			return SendTypeEnum.valueOf(type.toUpperCase());
		}
	}
}
