/*
 * Builds an info screen of eight tappable text views and routes every tap through one click
 * listener that tells them apart by reference. Depending on the view, a tap opens the instructions
 * dialog, opens a market details page or search through a view intent, offers an app chooser to
 * send an email, or starts WallpaperChooser. The instructions dialog is built on demand by the
 * activity's managed-dialog callback, keyed by DIALOG_INSTRUCTIONS.
 */
package com.galnevik.bleachcaptains;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class InfoActivity extends Activity implements View.OnClickListener{
	private TextView mInstructions;
	private TextView mGetLite;
	private TextView mGetPro;
	private TextView mThemes;
	private TextView mIconPacks;
	private TextView mEmail;
	private TextView mWallpaper;
	private TextView mClocks;
	
	/**
	 * Message body of the instructions dialog; the embedded newlines put each compatible launcher
	 * on its own line.
	 */
	private static final String INSTRUCTIONS = "Themes are meant to be set using a home screen replacement app.  There are quite a few to choose from in the market, each with their own unique features.\n"+
		"This theme is compatible with\n Crazy Home Pro/Lite\n aHome\n dxTop\n Open Home\n PandaHome\n SweeterHome\n FreshFace";
	/**
	 * Passed to showDialog and matched again in onCreateDialog, so both must use this same
	 * constant.
	 */
	private static final int DIALOG_INSTRUCTIONS = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.info);
	    
	    mInstructions = (TextView) findViewById(R.id.instructions);
	    mGetLite = (TextView) findViewById(R.id.crazyhomelite);
	    mGetPro = (TextView) findViewById(R.id.crazyhomepro);
	    mThemes = (TextView) findViewById(R.id.search_crazythemes);
	    mIconPacks = (TextView) findViewById(R.id.search_crazyicons);
	    mEmail = (TextView) findViewById(R.id.email);
	    mWallpaper = (TextView) findViewById(R.id.wallpaper);
	    mClocks = (TextView) findViewById(R.id.clock_packs);
	    
	    // Every view registers this activity as its listener, so onClick receives all eight taps
	    // and must tell them apart itself.
	    mInstructions.setOnClickListener(this);
	    mGetLite.setOnClickListener(this);
	    mGetPro.setOnClickListener(this);
	    mThemes.setOnClickListener(this);
	    mIconPacks.setOnClickListener(this);
	    mEmail.setOnClickListener(this);
	    mWallpaper.setOnClickListener(this);
	    mClocks.setOnClickListener(this);
	}

	public void onClick(View v) {
		// Views are compared by reference against the fields set in onCreate; a view that matches
		// none of them falls through and nothing happens.
		if(v == mInstructions)
		{
			showDialog(DIALOG_INSTRUCTIONS);
		}
		else if(v == mGetLite)
		{
			// Without an app that handles market URIs, startActivity throws
			// ActivityNotFoundException, which this code does not catch.
			Intent searchIntent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://details?id=com.cdproductions.apps.crazyhomelite"));
			startActivity(searchIntent);
		}
		else if(v == mGetPro)
		{
			Intent searchIntent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://details?id=com.cdproductions.apps.crazyhome"));
			startActivity(searchIntent);
		}
		else if(v == mThemes)
		{
			Intent searchIntent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://search?q=crazy home"));
			startActivity(searchIntent);
		}
		else if(v== mIconPacks)
		{
			Intent searchIntent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://search?q=crazy icon pack"));
			startActivity(searchIntent);
		}
		else if(v==mEmail)
		{
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			// EXTRA_EMAIL takes a String array of recipients, not a single String.
			sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"contact@mail.example"});
			sendIntent.setType("text/plain");
			// Wrapping in a chooser lets the user pick which app sends the message.
			startActivity(Intent.createChooser(sendIntent, "Email"));
		}
		else if(v==mWallpaper)
		{
			startActivity(new Intent(this, WallpaperChooser.class));
		}
		else if(v==mClocks)
		{
			Intent searchIntent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://search?q=crazy clock pack"));
			startActivity(searchIntent);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    // Any id other than DIALOG_INSTRUCTIONS yields null, so no dialog is built for it.
	    switch(id) {
	    case DIALOG_INSTRUCTIONS:
	        dialog = new AlertDialog.Builder(this)
	            .setTitle("Instructions")
	            .setMessage(INSTRUCTIONS)
	            .create();
	        break;
	    default:
	        dialog = null;
	    }
	    return dialog;
	}
}
