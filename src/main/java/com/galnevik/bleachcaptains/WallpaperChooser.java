package com.galnevik.bleachcaptains;

import android.app.Activity;

public class WallpaperChooser extends Activity {
}
