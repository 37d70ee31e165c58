/*
 * Unsubscribe event that adds no fields and only fixes its event type to UNSUBSCRIBE.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:取消关注事件
 * </p>
 * 
 *
 */
public class UnSubscribeEventEntity extends BaseEvent {
	@Override
	public EventEnum getEvent() {
		return EventEnum.UNSUBSCRIBE;
	}
}
