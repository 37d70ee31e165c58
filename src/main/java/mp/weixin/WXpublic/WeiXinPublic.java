/*
 * Holds two credential values as plain mutable beans: an access token and a JSAPI ticket, each
 * with its lifetime in seconds as an int. Nothing here checks the values, so a null string or a
 * zero or negative lifetime is stored as given. Caching and expiry decisions are left to the
 * callers that read these getters.
 */
package mp.weixin.WXpublic;

/**
 * <p>
 * Description:向微信申请到的凭证，供AccessTokenCache和JSAPITicketCache缓存
 * </p>
 * 
 *
 */
public class WeiXinPublic {

	/**
	 * <p>
	 * Description:access_token
	 * </p>
	 */
	public static class AccessToken {
		private String token; // 获取到的凭证
		private int expiresIn; // 凭证有效时间，单位：秒

		public String getToken() {
			return token;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public int getExpiresIn() {
			return expiresIn;
		}

		public void setExpiresIn(int expiresIn) {
			this.expiresIn = expiresIn;
		}
	}

	/**
	 * <p>
	 * Description:jsapi_ticket
	 * </p>
	 */
	public static class JSAPITicket {
		private String ticket; // 获取到的jsapi_ticket
		private int expiresIn; // 有效时间，单位：秒

		public String getTicket() {
			return ticket;
		}

		public void setTicket(String ticket) {
			this.ticket = ticket;
		}

		public int getExpiresIn() {
			return expiresIn;
		}

		public void setExpiresIn(int expiresIn) {
			this.expiresIn = expiresIn;
		}
	}
}
