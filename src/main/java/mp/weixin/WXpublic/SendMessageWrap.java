/*
 * Pairs the reply message a MessageListener returns with an optional callback to run once it is
 * sent.
 */
package mp.weixin.WXpublic;

public class SendMessageWrap {

	private BaseSendMessage bsm;
	private MessageSentCallback msc;
	public BaseSendMessage getBsm() {
		return bsm;
	}
	public void setBsm(BaseSendMessage bsm) {
		this.bsm = bsm;
	}
	public MessageSentCallback getMsc() {
		return msc;
	}
	public void setMsc(MessageSentCallback msc) {
		this.msc = msc;
	}
	
}
