/*
 * Creates one shared Firebase Remote Config setup for the app. On the first getInstance, the
 * constructor loads default key-value pairs from an XML resource and hands them, with a one-hour
 * minimum fetch interval, to Firebase Remote Config. The parser walks the XML events, remembering
 * the current tag and collecting key and value text until each entry closes. Parse or read errors
 * are logged, and whatever defaults were gathered are still applied.
 */
package app.executor

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galtadex.colors.material.R
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigHelper {
    lateinit var remoteConfig: FirebaseRemoteConfig
    @JvmField val TAG =  RemoteConfigHelper::class.java.simpleName

    companion object {
        /**
         * Volatile plus the second null check inside synchronized ensures that only one instance
         * is created when threads race on the first call.
         */
        @Volatile private var instance: RemoteConfigHelper? = null
        @JvmStatic
        fun getInstance(): RemoteConfigHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = RemoteConfigHelper()
                }
            }
            return instance as RemoteConfigHelper
        }
    }

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        // The default FirebaseApp must be initialised before the first getInstance, since its
        // context supplies the resources.
        val context: Context = FirebaseApp.getInstance().applicationContext
        val defaults: MutableMap<String, String> = HashMap()
        var parser: XmlResourceParser? = null
        // Read the default values from the defaults XML.
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                parser = resources.getXml(R.xml.remote_config_defaults)
                val XML_TAG_DEFAULTS_ENTRY: String = "entry"
                val XML_TAG_KEY: String = "key"
                val XML_TAG_VALUE: String = "value"
                val TAG = "FirebaseRemoteConfig"

                // Key and value persist across events until the closing entry tag clears them, so
                // their order inside an entry does not matter.
                var currentKey: String? = null
                var currentTag: String? = null
                var currentValue: String? = null
                var currentEvent = parser.eventType
                while (currentEvent != XmlPullParser.END_DOCUMENT) {
                    if (currentEvent == XmlPullParser.START_TAG) {
                        currentTag = parser.name
                    } else if (currentEvent == XmlPullParser.END_TAG) {
                        // Verify we have both a key and a value, and add them to the defaults map.
                        if (parser.name.equals(XML_TAG_DEFAULTS_ENTRY)) {
                            if (currentKey != null && currentValue != null) {
                                defaults[currentKey] = currentValue
                            } else {
                                Log.w(
                                    TAG,
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }

                            // Clear the current key and value.
                            currentKey = null
                            currentValue = null
                        }
                        // Clearing the tag keeps text that follows a closing tag from being taken
                        // as a key or value.
                        currentTag = null
                    } else if (currentEvent == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            XML_TAG_KEY -> currentKey = parser.text
                            XML_TAG_VALUE -> currentValue = parser.text
                            else ->
                                Log.w(TAG, "Encountered an unexpected tag while parsing the defaults XML.")
                        }
                    }
                    currentEvent = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries parsed before the error stay in defaults and are still applied below.
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } catch (e: IOException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } finally {
            // The finally block closes the parser on every path, including after an exception.
            parser?.close()
        }
        // Set the default config.
        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.setConfigSettingsAsync(configSettings)
    }
}
