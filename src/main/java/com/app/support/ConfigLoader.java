/*
 * Reads the bundled asset "config.enc", decrypts it with XteaCipher and splits the result on "|"
 * into configValues. The file must hold a whole number of 4-byte words, and an odd count of them:
 * one plain length word followed by pairs. Any failure leaves config null before the split.
 */
package com.app.support;

import com.rennolix.hiddenobject.LevelXmlParser;
import com.rennolix.hiddenobject.MenuActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ConfigLoader {
	public static String[] configValues;
	public static void loadConfig(final MenuActivity activity){
		configValues = new String[3];
		String config = null;
		ByteArrayOutputStream arrayOutputStream = null;
		
		try{
			final InputStream inputStream = activity.getAssets().open("config.enc");
			arrayOutputStream = new ByteArrayOutputStream();
			int oneByte;
			while ((oneByte = inputStream.read()) != -1) {
				arrayOutputStream.write(oneByte);
			}
			inputStream.close();
			arrayOutputStream.close();
			final XteaCipher cipher = new XteaCipher("CONFIG_KEY_PLACEHOLDER".getBytes());
			byte[] bytes = arrayOutputStream.toByteArray();
			if (((bytes.length % 4) != 0))
				bytes = null;
			else {
				// Example: a 20-byte file gives 5 words and is decrypted; a 16-byte file gives 4
				// words and is rejected.
				final int intCount = bytes.length / 4;

				if((intCount % 2) != 1)
					bytes = null;
				else
				{
					final int[] ints = new int[intCount];
					XteaCipher.bytesToInts(bytes, ints);
					cipher.decrypt(ints);
					// ints[0] is never changed by decrypt, so the stored length is read as it was
					// written; a negative value makes the array allocation throw, and the catch
					// below handles it.
					bytes = XteaCipher.intsToBytes(ints, ints[0]);
				}
			}
			// If bytes is null, this throws NullPointerException, which is caught, and config
			// stays null.
			config = new String(bytes);
			
		}
		catch (Exception e) {
			System.out.println("EXCEPTION ON READING CONF");
			e.printStackTrace();
		}
		// This runs even after any failure above, with config still null.
		configValues = LevelXmlParser.splitList(config, "|");

	}
	
}
