// Stand-in for the runtime's ViewWrapper: only the view id counter that activities reset.
package anywheresoftware.b4a.objects;

public class ViewWrapper {
	public static int lastId;
}
