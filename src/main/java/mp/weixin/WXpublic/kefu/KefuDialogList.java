/*
 * Holds the result of listing in-progress customer-service sessions: an integer return code and
 * the list of session entries, both set and read through plain accessors.
 */
package mp.weixin.WXpublic.kefu;

/**
 * <p>
 * Description:获取正在进行中的会话列表
 * </p>
 * 
 *
 */
public class KefuDialogList {

	private int retcode; // 返回值
	private java.util.List<KefuDialog> dialogList; // 用户会话列表

	public int getRetcode() {
		return retcode;
	}

	public void setRetcode(int retcode) {
		this.retcode = retcode;
	}

	public java.util.List<KefuDialog> getDialogList() {
		return dialogList;
	}

	public void setDialogList(java.util.List<KefuDialog> dialogList) {
		this.dialogList = dialogList;
	}

}
