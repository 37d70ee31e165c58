/*
 * Session create event holding KfAccount. getEvent returns FK_CREATE_SESSION, and
 * MessageConvertTest expects this entity for Event kf_create_session.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:客服会话创建事件
 * </p>
 * 
 *
 */
public class KfCreateSession extends BaseEvent {
	private String kfAccount; // 创建会话的客服账号

	@Override
	public EventEnum getEvent() {
		return EventEnum.FK_CREATE_SESSION;
	}

	public String getKfAccount() {
		return kfAccount;
	}

	public void setKfAccount(String kfAccount) {
		this.kfAccount = kfAccount;
	}
}
