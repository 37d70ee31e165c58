/*
 * Event object for a QR-code scan that carries the code's ticket and event key; the event type is
 * always SCAN because this class overrides the base class's getEvent.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:二维码操作事件
 * </p>
 * 
 *
 */
public class ScanEventEntity extends BaseEvent {
	private String ticket; // 二维码的ticket，可用来换取二维码图片
	private String eventKey; // 事件KEY值

	@Override
	public EventEnum getEvent() {
		return EventEnum.SCAN;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getEventKey() {
		return eventKey;
	}

	public void setEventKey(String eventKey) {
		this.eventKey = eventKey;
	}

	/**
	 * Prints only this class's two fields and adds nothing from the base event.
	 */
	@Override
	public String toString() {
		return "ScanEventEntity{" +
			   "ticket=" + ticket +
			   ", eventKey=" + eventKey + '}';
	}
}
