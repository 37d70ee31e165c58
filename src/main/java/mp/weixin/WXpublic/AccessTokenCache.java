package mp.weixin.WXpublic;

/**
 * 向微信申请到的token，请根据自己需要进行缓存
 * 也可以不缓存
 * 
 *
 */
public interface AccessTokenCache {
	/**
	 * 缓存获取到的token对象
	 * @param accessTokenObject
	 */
	public void cache(WeiXinPublic.AccessToken accessTokenObject);
	
	/**
	 * 获取缓存的token对象
	 * @return
	 */
	public WeiXinPublic.AccessToken getCache();
	/**
	 * 提供缓存对象所需的“时机”
	 * 1、tiken过期
	 * 2、访问api接口是当收到请求异常时
	 * 
	 * 根据系统设置的缓存机制来决定是阻塞记录access_token的tread
	 * 还是使用非阻塞方式
	 * 阻塞方式	：防止多个线程同时向微信发送access_token请求刷新缓存，会造成多次重试
	 * 非阻塞方式：当多个线程同时遇见过期的access_token，会导致多次重试。
	 * <br/>
	 * true:阻塞
	 * false:非阻塞
	 * @return
	 */
	public boolean runable();
}
