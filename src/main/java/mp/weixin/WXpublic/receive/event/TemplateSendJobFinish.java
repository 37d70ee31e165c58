/*
 * Template send result event with its Status text. The test fills msgId from the MsgID element,
 * spelled with a capital ID.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:模板消息送达事件
 * </p>
 * 
 *
 */
public class TemplateSendJobFinish extends BaseEvent {
	private String status; // 发送状态

	@Override
	public EventEnum getEvent() {
		return EventEnum.TEMPLATESENDJOBFINISH;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
