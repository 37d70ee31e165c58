/*
 * Serialises a card-type customer-service message with the same layout as the other senders in
 * this package: touser and msgtype, an object keyed by the type string, and a customservice block
 * when a kf account is set.
 */
package mp.weixin.WXpublic.sendkefu;

import mp.weixin.WXpublic.BaseSendKefuMessage;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

//TODO 不能用这个发卡类型
public class SKFWxcardEntity extends BaseSendKefuMessage {

	private String cardId,code;
	
	/**
	 * Only the recipient open id is taken here, while getMsgType fixes the message type to WXCARD.
	 */
	public SKFWxcardEntity(String openId) {
		super(openId);
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.WXCARD;
	}

	@Override
	public String toWeiXinKefuMessageJsonString() {
		ObjectNode jsono = new ObjectNode(JsonNodeFactory.instance);
		ObjectNode wxcard=new ObjectNode(JsonNodeFactory.instance);
		jsono.put("touser", this.getToUser());
		jsono.put("msgtype", this.getMsgType().getType());
		jsono.put(this.getMsgType().getType(), wxcard);
		if(this.getKfAccount()!=null&&!this.getKfAccount().equals("")){
			ObjectNode kf=new ObjectNode(JsonNodeFactory.instance);
			kf.put("kf_account", this.getKfAccount());
			jsono.put("customservice", kf);
		}
		return jsono.toString();
	}

}
