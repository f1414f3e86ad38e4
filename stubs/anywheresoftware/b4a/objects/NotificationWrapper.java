// Stand-in for the runtime's NotificationWrapper: a status-bar notification that opens a module's activity on tap.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private String icon = "icon";
	private boolean ongoing, sound, vibrate, light;
	private String title, body;
	private PendingIntent onTap;

	public void Initialize() {
	}

	/** The app's drawable (by name) shown as the small icon. */
	public void setIcon(String name) {
		icon = name;
	}

	public void setOnGoingEvent(boolean value) {
		ongoing = value;
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	public void setLight(boolean value) {
		light = value;
	}

	/** module: the activity module's class, opened when the notification is tapped. */
	public void SetInfo(BA ba, String title, String body, Object module) {
		this.title = title;
		this.body = body;
		Context c = ba.context;
		Intent intent = new Intent(c, (Class<?>) module).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		onTap = PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public void Notify(int id) {
		Context c = BA.applicationContext;
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			// A channel's sound, vibration and light are fixed once made: one channel per combination.
			String channel = "n" + (sound ? 1 : 0) + (vibrate ? 1 : 0) + (light ? 1 : 0);
			NotificationChannel ch = new NotificationChannel(channel, "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
			if (!sound)
				ch.setSound(null, null);
			ch.enableVibration(vibrate);
			ch.enableLights(light);
			manager().createNotificationChannel(ch);
			b = new Notification.Builder(c, channel);
		} else {
			b = new Notification.Builder(c);
		}
		b.setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
				| (light ? Notification.DEFAULT_LIGHTS : 0));
		b.setSmallIcon(c.getResources().getIdentifier(icon, "drawable", c.getPackageName()))
				.setContentTitle(title).setContentText(body).setContentIntent(onTap).setOngoing(ongoing);
		manager().notify(id, b.build());
	}

	public void Cancel(int id) {
		manager().cancel(id);
	}

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
