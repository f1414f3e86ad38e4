// Stand-in for the runtime's Phone object: device model, device id and vibration.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	public String getModel() {
		return Build.MODEL;
	}

	public String GetDeviceId() {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public void Vibrate(BA ba, long milliseconds) {
		((Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
	}
}
