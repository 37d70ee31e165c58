/*
 * Serialises a plain-text customer-service message. The constructor stores the recipient open id
 * and the content. toWeiXinKefuMessageJsonString nests content under the text type key beside
 * touser and msgtype, and adds customservice only for a non-empty kf account.
 */
package mp.weixin.WXpublic.sendkefu;

import mp.weixin.WXpublic.BaseSendKefuMessage;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

public class SKFTextEntity extends BaseSendKefuMessage{

	private String content;
	
	public SKFTextEntity(String openId,String content) {
		super(openId);
		this.content=content;
	}

	public String getContent() {
		return content;
	}

	/**
	 * The JSON is rebuilt from the fields on every toWeiXinKefuMessageJsonString call, so a change
	 * here shows up in the next serialisation.
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	@Override
	public String toWeiXinKefuMessageJsonString() {
		ObjectNode jsono = new ObjectNode(JsonNodeFactory.instance);
		ObjectNode text=new ObjectNode(JsonNodeFactory.instance);
		text.put("content", this.getContent());
		jsono.put("touser", this.getToUser());
		jsono.put("msgtype", this.getMsgType().getType());
		jsono.put(this.getMsgType().getType(), text);
		if(this.getKfAccount()!=null&&!this.getKfAccount().equals("")){
			ObjectNode kf=new ObjectNode(JsonNodeFactory.instance);
			kf.put("kf_account", this.getKfAccount());
			jsono.put("customservice", kf);
		}
		return jsono.toString();
	}

	@Override
	public SendTypeEnum getMsgType() {
		return SendTypeEnum.TEXT;
	}

}
