/*
 * Lets the user browse a fixed list of bundled drawables in a Gallery and apply the highlighted
 * one as the system wallpaper. onCreate binds the inner adapter, which draws one ImageView per
 * entry of mWallpapers, and makes the activity the set button's click handler. onClick then uses
 * the gallery's selected position to index the same array, so array order drives both what is
 * shown and what is set.
 */
package com.galnevik.bleachcaptains;

import java.io.IOException;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class WallpaperChooser extends Activity implements View.OnClickListener{
	private Gallery mGallery;
	private int[] mWallpapers = {R.drawable.wallpaper, R.drawable.wallpaper2, R.drawable.wallpaper3,
		R.drawable.wallpaper4, R.drawable.wallpaper5, R.drawable.wallpaper6, R.drawable.wallpaper7};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.wallpaper_chooser);
	    
	    mGallery = (Gallery) findViewById(R.id.gallery);
	    mGallery.setAdapter(new WallpaperAdapter());
	    findViewById(R.id.set).setOnClickListener(this);
	}

	public void onClick(View v) {
		try
		{
			// Opens the chosen drawable as a raw stream and passes it to setWallpaper; selected
			// position 3, for example, sets wallpaper4.
			setWallpaper(getResources().openRawResource(mWallpapers[mGallery.getSelectedItemPosition()]));
		}
		catch(IOException e)
		{
			// A failure is only logged, so the activity stays open and the user sees no message.
			Log.e("WallpaperChooser", "Failed to set wallpaper", e);
		}
	}

	private class WallpaperAdapter extends BaseAdapter {
		public int getCount() {
			return mWallpapers.length;
		}

		public Object getItem(int position) {
			// Item and id are both just the position.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh view on every call. Parent is passed so layout params resolve, and
			// attachToRoot is false so the Gallery adds the view itself.
			ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.wallpaper_item, parent, false);
			image.setImageResource(mWallpapers[position]);
			return image;
		}
	}
}
