/*
 * Plain holder for a dialog in progress: the user's openid and a long acceptance time, with no
 * checks on either value.
 */
package mp.weixin.WXpublic.kefu;

/**
 * <p>
 * Description:正在进行中的会话
 * </p>
 * 
 *
 */
public class KefuDialog {

	private String openId; // 用户的openid
	private long createTime; // 会话接入的时间

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

}
