/*
 * Hook that is run after a message has been sent.
 */
package mp.weixin.WXpublic;

public interface MessageSentCallback {
	/**
	 * 消息发送之后进行回调
	 */
	public void messageSent();
}
