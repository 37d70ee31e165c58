/*
 * Menu click event holding the EventKey element. MessageConvertTest expects it for Event CLICK,
 * routed to the click handler.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:点击菜单拉取消息事件
 * </p>
 * 
 *
 */
public class ClickEventEntity extends BaseEvent {
	private String eventKey; // 事件KEY值，与自定义菜单接口中KEY值对应

	@Override
	public EventEnum getEvent() {
		return EventEnum.CLICK;
	}

	public String getEventKey() {
		return eventKey;
	}

	public void setEventKey(String eventKey) {
		this.eventKey = eventKey;
	}
}
