/*
 * Subscribe event whose type is always SUBSCRIBE; it may hold a nested scan event, and toString
 * appends the base event's text after its own.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:关注事件
 * </p>
 * 
 *
 */
public class SubscribeEventEntity extends BaseEvent {
	private ScanEventEntity scan;

	public ScanEventEntity getScan() {
		return scan;
	}

	public void setScan(ScanEventEntity scan) {
		this.scan = scan;
	}

	@Override
	public EventEnum getEvent() {
		return EventEnum.SUBSCRIBE;
	}

	@Override
	public String toString() {
		return "SubscribeEventEntity{" +
			   "scan=" + scan + '}' + super.toString();
	}
}
