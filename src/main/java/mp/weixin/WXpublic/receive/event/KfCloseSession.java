/*
 * Session close event holding the KfAccount element. MessageConvertTest expects it for Event
 * kf_close_session, routed to the kfCloseSession handler.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:客服会话关闭事件
 * </p>
 * 
 *
 */
public class KfCloseSession extends BaseEvent {
	private String kfAccount; // 关闭会话的客服账号

	@Override
	public EventEnum getEvent() {
		return EventEnum.KF_CLOSE_SESSION;
	}

	public String getKfAccount() {
		return kfAccount;
	}

	public void setKfAccount(String kfAccount) {
		this.kfAccount = kfAccount;
	}
}
