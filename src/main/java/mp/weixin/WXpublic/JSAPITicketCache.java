package mp.weixin.WXpublic;

/**
 * 向微信申请到的JSAPITicket，请根据自己需要进行缓存
 * 也可以不缓存
 * 
 *
 */
public interface JSAPITicketCache {
	/**
	 * 缓存获取到的JSAPITicket对象
	 * @param jsapiTicketObject
	 */
	public void cache(WeiXinPublic.JSAPITicket jsapiTicketObject);
	
	/**
	 * 获取缓存的JsapiTicket对象
	 * @return
	 */
	public WeiXinPublic.JSAPITicket getCache();
	/**
	 * 提供缓存对象所需的“时机”
	 * 1、JSAPITicket过期
	 * 2、访问api接口是当收到请求异常时
	 * 
	 * 根据系统设置的缓存机制来决定是阻塞记录Jsapi_ticket的tread
	 * 还是使用非阻塞方式
	 * 阻塞方式	：防止多个线程同时向微信发送Jsapi_ticket请求刷新缓存，会造成多次重试
	 * 非阻塞方式：当多个线程同时遇见过期的Jsapi_ticket，会导致多次重试。
	 * <br/>
	 * true:阻塞
	 * false:非阻塞
	 * @return
	 */
	public boolean runable();
}
