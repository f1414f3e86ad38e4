// Stand-in for the runtime's HttpClientWrapper: only the request type that services construct and never use.
package anywheresoftware.b4a.http;

public class HttpClientWrapper {
	public static class HttpUriRequestWrapper {
	}
}
