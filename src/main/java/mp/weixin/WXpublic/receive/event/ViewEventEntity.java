/*
 * Menu link event whose EventKey holds the target URL. MessageConvertTest expects it for Event
 * VIEW, routed to the view handler.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:点击菜单跳转链接事件
 * </p>
 * 
 *
 */
public class ViewEventEntity extends BaseEvent {
	private String eventKey; // 事件KEY值，设置的跳转URL

	@Override
	public EventEnum getEvent() {
		return EventEnum.VIEW;
	}

	public String getEventKey() {
		return eventKey;
	}

	public void setEventKey(String eventKey) {
		this.eventKey = eventKey;
	}
}
