/*
 * Plain holder for a session still waiting: the user's openid and the long time of their latest
 * message, unchecked.
 */
package mp.weixin.WXpublic.kefu;

/**
 * <p>
 * Description:待接入的会话
 * </p>
 * 
 *
 */
public class WaitingSession {

	private String openId; // 用户的openid
	private long latestTime; // 用户最后一条消息的时间

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public long getLatestTime() {
		return latestTime;
	}

	public void setLatestTime(long latestTime) {
		this.latestTime = latestTime;
	}

}
