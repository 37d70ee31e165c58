/*
 * Session switch event holding the account before and after the switch. It is filled from
 * FromKfAccount and ToKfAccount when Event is kf_switch_session, then passed to the
 * kfSwitchSession handler.
 */
package mp.weixin.WXpublic.receive.event;

import mp.weixin.WXpublic.BaseEvent;

/**
 * <p>
 * Description:客服会话转接事件
 * </p>
 * 
 *
 */
public class KfSwitchSession extends BaseEvent {
	private String fromKfAccount; // 转接前的客服账号
	private String toKfAccount; // 转接后的客服账号

	@Override
	public EventEnum getEvent() {
		return EventEnum.KF_SWITCH_SESSION;
	}

	public String getFromKfAccount() {
		return fromKfAccount;
	}

	public void setFromKfAccount(String fromKfAccount) {
		this.fromKfAccount = fromKfAccount;
	}

	public String getToKfAccount() {
		return toKfAccount;
	}

	public void setToKfAccount(String toKfAccount) {
		this.toKfAccount = toKfAccount;
	}
}
