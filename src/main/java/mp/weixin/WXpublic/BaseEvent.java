/*
 * Base for received event pushes: the message type is fixed to EVENT for every subclass, which
 * only has to name its event, and EventEnum maps the pushed Event text to one of its constants.
 */
package mp.weixin.WXpublic;

/**
 * 事件消息的抽象类
 *
 */
public abstract class BaseEvent extends BaseReceiveMessage {
	/**
	 * 获取事件类型
	 * @return
	 */
	public abstract EventEnum getEvent();


	public ReceiveTypeEnum getMsgType(){
		return ReceiveTypeEnum.EVENT;
	}
	
	public enum EventEnum{
		SUBSCRIBE("订阅","subscribe"),
		UNSUBSCRIBE("取消订阅","unsubscribe"),
		SCAN("扫码","SCAN"),
		LOCATION("上报位置","LOCATION"),
		CLICK("点击菜单","CLICK"),
		VIEW("点击菜单跳转","VIEW"),
		TEMPLATESENDJOBFINISH("模板消息送达","TEMPLATESENDJOBFINISH"),
		FK_CREATE_SESSION("客服会话创建","kf_create_session"),
		KF_CLOSE_SESSION("客服会话关闭","kf_close_session"),
		KF_SWITCH_SESSION("客服会话转接","kf_switch_session");
		private final String desc;
		private final String type;
		public String getDesc() {
			return desc;
		}
		public String getType() {
			return type;
		}
		
		private EventEnum(String desc,String type){
			this.desc=desc;
			this.type=type;
		}
		/**
		 * 根据返回的Event值返回相应的对象
		 * @param type
		 * @return
		 */
		public static EventEnum getEventByType(String type){
			// 按type匹配，常量名与type不一致时（如kf_create_session）也能找到
			for(EventEnum e:EventEnum.values()){
				if(e.type.equalsIgnoreCase(type)){
					return e;
				}
			}
			// This line runs only when no type text matches ignoring case, and it then tries the
			// constant name, so "fk_create_session" resolves to FK_CREATE_SESSION. Unknown text
			// throws IllegalArgumentException, and null throws NullPointerException.
			return EventEnum.valueOf(type.toUpperCase());
		}
	}
}
