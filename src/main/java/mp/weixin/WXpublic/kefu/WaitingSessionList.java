/*
 * Holds the number of sessions waiting to be accepted and their list as a plain bean; count is
 * stored separately and is not derived from the list size.
 */
package mp.weixin.WXpublic.kefu;

import java.util.List;

/**
 * <p>
 * Description:获取待接入会话数量和列表
 * </p>
 * 
 *
 */
public class WaitingSessionList {
	private int count; // 总共待接入会话数量
	private List<WaitingSession> wsList; // 待接入会话列表

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<WaitingSession> getWsList() {
		return wsList;
	}

	public void setWsList(List<WaitingSession> wsList) {
		this.wsList = wsList;
	}

}
