/*
 * Drives an Android TextToSpeech engine that reads text aloud in Chinese. The constructor starts
 * the engine, and its asynchronous init callback sets the flag that getInitStatus reports. speak
 * queues text on the notification audio stream, stopSpeak halts playback, and release shuts the
 * engine down.
 */
package com.elbetra.util.ttx;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

public class TextToSpeakerUtil {
    private TextToSpeech tts;
    private Context context;
    /**
     * Stays false until the asynchronous onInit callback runs, so getInitStatus called right after
     * construction reports false even if the engine later starts.
     */
    private boolean IsSuccess=false;
    public TextToSpeakerUtil(Context context) {
        this.context = context;
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINESE);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        IsSuccess = false;
                    }if(result >= TextToSpeech.LANG_AVAILABLE){
                        IsSuccess = true;
                    }
                } else {
                    IsSuccess = false;
                }
                Log.e("textToSpeak",""+IsSuccess);
            }
        });
    }

    public boolean getInitStatus(){
        return IsSuccess;
    }
    public void speak(String str){
        HashMap<String,String> myHashAlarm = new HashMap<String, String>();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM,String.valueOf(AudioManager.STREAM_NOTIFICATION));
        // QUEUE_ADD plays this text after any utterance already queued instead of cutting it off.
        tts.speak(str,TextToSpeech.QUEUE_ADD,myHashAlarm);
    }
    public void stopSpeak(){
        tts.stop();
    }
    public void release(){
        synchronized (this){
            tts.shutdown();
        }
    }
}
