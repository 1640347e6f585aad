/*
 * An activity that shows one seek bar per audio stream (alarm, music, notification, ringer,
 * system, voice call) and a button that mutes and unmutes all six. Each bar's range is its
 * stream's maximum volume, and user drags are written straight to that stream through
 * onProgressChanged. Mute state lives in a private preferences store as an int flag "mute" and a
 * comma-joined string "muteValue" holding the six bar positions in a fixed order. onCreate reads
 * that store once to set the starting bar positions, and the click handler reads it again on every
 * press.
 */
package com.km.house.volume.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.km.house.volume.R;

public class VolumeScreen extends Activity implements SeekBar.OnSeekBarChangeListener {

	private static final String TAG = "KM";

	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.player);
        
        
        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        
        final SeekBar barAlarm = (SeekBar) findViewById(R.id.baralarm);
        // Bar units equal the stream's volume steps, so a bar's progress can be passed unchanged
        // to setStreamVolume.
        barAlarm.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        // The listener is attached before any setProgress call below, but those programmatic
        // changes report fromUser as false and are ignored.
        barAlarm.setOnSeekBarChangeListener(this);
        final SeekBar barMusic = (SeekBar) findViewById(R.id.barmusic);
        barMusic.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        barMusic.setOnSeekBarChangeListener(this);
        final SeekBar barNotification = (SeekBar) findViewById(R.id.barnotification);
        barNotification.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
        barNotification.setOnSeekBarChangeListener(this);
        final SeekBar barRinger = (SeekBar) findViewById(R.id.barringer);
        barRinger.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        barRinger.setOnSeekBarChangeListener(this);
        final SeekBar barSystem = (SeekBar) findViewById(R.id.barsystem);
        barSystem.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
        barSystem.setOnSeekBarChangeListener(this);
        final SeekBar barVoice = (SeekBar) findViewById(R.id.barvoice);
        barVoice.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
        barVoice.setOnSeekBarChangeListener(this);
        
        final SharedPreferences settings = getSharedPreferences("muteSettings", MODE_PRIVATE);
		// A flag of 0 means not muted; muteValue stays null until the first mute.
		int mute = settings.getInt("mute", 0);
		final String muteValue = settings.getString("muteValue", null);
		
		Log.v(TAG, "Mute :"+mute);
		Log.v(TAG, "Mute Value:"+muteValue);
		final Button muteButton = (Button) findViewById(R.id.mutebtn);
		muteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Re-read on every click, because the values read in onCreate go stale after the
				// first toggle.
				int mute = settings.getInt("mute", 0);
				final String muteValue = settings.getString("muteValue", null);		 
				
				// Both the flag and the saved string are required; a flag of 1 with no string
				// falls through to the mute branch.
				if(mute == 1 && muteValue != null) {
					Log.v(TAG, "Unmuting");
					// Restore the volumes saved when muting: alarm, music, notification, ringer, system, voice
					String[] muteVals = muteValue.split(","); 
					// Programmatic setProgress does not change any volume through
					// onProgressChanged, so the streams are restored explicitly further down.
					barAlarm.setProgress(Integer.parseInt(muteVals[0]));
					barAlarm.setEnabled(true);
					barMusic.setProgress(Integer.parseInt(muteVals[1]));
					barMusic.setEnabled(true);
					barNotification.setProgress(Integer.parseInt(muteVals[2]));
					barNotification.setEnabled(true);
					barRinger.setProgress(Integer.parseInt(muteVals[3]));
					barRinger.setEnabled(true);
					barSystem.setProgress(Integer.parseInt(muteVals[4]));
					barSystem.setEnabled(true);
					barVoice.setProgress(Integer.parseInt(muteVals[5]));
					barVoice.setEnabled(true);
					audioManager.setStreamVolume(AudioManager.STREAM_ALARM, Integer.parseInt(muteVals[0]), 0);
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Integer.parseInt(muteVals[1]), 0);
					audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, Integer.parseInt(muteVals[2]), 0);
					audioManager.setStreamVolume(AudioManager.STREAM_RING, Integer.parseInt(muteVals[3]), 0);
					audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, Integer.parseInt(muteVals[4]), 0);
					audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, Integer.parseInt(muteVals[5]), 0);
					
					// Only the flag is cleared; the old muteValue string is kept and overwritten
					// on the next mute.
					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("mute", 0);
					editor.commit();
					muteButton.setText(R.string.mute_text);
				} else {
					Log.v(TAG, "Muting");
					barAlarm.setEnabled(false);
					barMusic.setEnabled(false);
					barNotification.setEnabled(false);
					barRinger.setEnabled(false);
					barSystem.setEnabled(false);
					barVoice.setEnabled(false);
					// The order must match indexes 0 to 5 used when restoring; for example, alarm
					// 3, music 7, notification 5, ringer 5, system 4 and voice 2 give
					// "3,7,5,5,4,2". The positions are taken before the streams are zeroed, and
					// the bars keep them.
					String val = barAlarm.getProgress()+","+barMusic.getProgress()+","+barNotification.getProgress()+","+barRinger.getProgress()+","+barSystem.getProgress()+","+barVoice.getProgress();
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("muteValue", val);
					editor.putInt("mute", 1);
					editor.commit();
					muteButton.setText(R.string.unmute_text);
					
					// Streams are zeroed only after the positions are committed; the flags
					// argument 0 asks for no volume UI.
					audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
					audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
					audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
					audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
					audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
				}
			}
		});
		
		// When starting muted, the bars show the saved volumes, disabled, rather than the zeroed
		// system volumes.
		if(mute == 1 && muteValue != null){
			String[] muteVals = muteValue.split(","); 
			barAlarm.setProgress(Integer.parseInt(muteVals[0]));
			barAlarm.setEnabled(false);
			barMusic.setProgress(Integer.parseInt(muteVals[1]));
			barMusic.setEnabled(false);
			barNotification.setProgress(Integer.parseInt(muteVals[2]));
			barNotification.setEnabled(false);
			barRinger.setProgress(Integer.parseInt(muteVals[3]));
			barRinger.setEnabled(false);
			barSystem.setProgress(Integer.parseInt(muteVals[4]));
			barSystem.setEnabled(false);
			barVoice.setProgress(Integer.parseInt(muteVals[5]));
			barVoice.setEnabled(false);
			muteButton.setText(R.string.unmute_text);
		}
    	else{
    		// When not muted, the bars mirror the current system volume of each stream.
    		barAlarm.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
    		barMusic.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    		barNotification.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
    		barRinger.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
    		barSystem.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
    		barVoice.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
    	} 
	}

	/**
	 * Empty because only progress changes matter; the listener interface requires this method.
	 */
	public void onStartTrackingTouch(SeekBar seekBar) {		
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Maps the changed bar to its stream by view id and sets that stream's volume to the bar's
	 * progress.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Changes made by code, such as restoring saved positions, are skipped so they do not
		// write volumes twice.
		if(fromUser){
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			if(seekBar.getId() == R.id.baralarm) {
				audioManager.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0);
			} else if(seekBar.getId() == R.id.barmusic) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			} else if(seekBar.getId() == R.id.barnotification) {
				audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0);
			} else if(seekBar.getId() == R.id.barringer) {
				audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
			} else if(seekBar.getId() == R.id.barsystem) {
				audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, progress, 0);
			} else if(seekBar.getId() == R.id.barvoice) {
				audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, progress, 0);
			}
		}
	}

}
