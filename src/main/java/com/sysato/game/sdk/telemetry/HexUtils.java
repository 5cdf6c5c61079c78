/*
 * Decodes hex text into bytes, two digits per byte with the first as the high nibble, in either
 * case.
 */
package com.sysato.game.sdk.telemetry;

import java.util.Locale;

public class HexUtils {
	
	public static byte[] hexToBytes(String hex){
		String str = hex.toLowerCase(Locale.US);
		// An odd trailing digit is dropped: "a5f" gives one byte, since 'a' is 10, shifted to 160,
		// plus 5 is 165 (0xA5). The caller must pass only hex digits.
		byte[] bytes = new byte[str.length()/2];
		byte val;
		char ch;
		int i = 0;
		int index = 0;
		while(i < bytes.length){
			val = 0;
			ch = str.charAt(index++);
			if(ch >= 'a'){
				val = (byte) (val + (ch - 'a' + 10));
			}else{			
				val = (byte) (val + (ch - '0'));
			}
			val = (byte) (val << 4);
			
			ch = str.charAt(index++);
			if(ch >= 'a'){
				val = (byte) (val + (ch - 'a' + 10));
			}else{			
				val = (byte) (val + (ch - '0'));
			}
			bytes[i] = val;
			i++;
		}
		return bytes;
	}
}
