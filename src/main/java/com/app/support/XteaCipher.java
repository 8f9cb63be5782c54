/*
 * Turns encrypted words back into bytes. The constructor packs a key into four words for decrypt;
 * bytesToInts and intsToBytes are static. ConfigLoader calls bytesToInts, then decrypt, then
 * intsToBytes with ints[0] as the length.
 */
package com.app.support;

public final class XteaCipher {

	private int[] key;
	
	// Packs the first 16 key bytes little-endian into four words
	public XteaCipher(final byte[] keyBytes) {
			this.key = new int[4];
			if(keyBytes == null) {
				throw new RuntimeException("Invalid key: Key was null");
			} else if(keyBytes.length < 16) {
				throw new RuntimeException("Invalid key: Length was less than 16 bytes");
			} else {
				// Bytes after the sixteenth are ignored. Example: first bytes 01 02 03 04 give
				// key[0] = 0x04030201.
				int position = 0;

				for(int word = 0; word < 4; ++word) {
					int next = position + 1;
					int value = keyBytes[position] & 255;
					int after = next + 1;
					value |= (keyBytes[next] & 255) << 8;
					next = after + 1;
					value |= (keyBytes[after] & 255) << 16;
					after = next + 1;
					value |= (keyBytes[next] & 255) << 24;
					this.key[word] = value;
					position = after;
				}

			}
		}

		// Decrypts word pairs in place from index 1; index 0 holds the plain length
		final void decrypt(int[] data) {
			// An array of even length is left unchanged.
			if(data.length % 2 == 1) {
				for(int index = 1; index < data.length; index += 2) {
					int sum = -957401312;
					int left = data[index];
					int right = data[index + 1];

					// Each of the 32 rounds updates right from left and key words 2 and 3, then
					// left from right and words 0 and 1; sum moves by a fixed step and wraps at 32
					// bits.
					for(int round = 32; round > 0; --round) {
						right -= ((left << 4) + this.key[2] ^ left) + (left >>> 5 ^ sum) + this.key[3];
						left -= ((right << 4) + this.key[0] ^ right) + (right >>> 5 ^ sum) + this.key[1];
						sum = (int)(sum - -1640531527L);
					}

					data[index] = left;
					data[index + 1] = right;
				}
			}

		}

		// Packs bytes big-endian into ints
		static final void bytesToInts(byte[] bytes, int[] ints) {
			// Does nothing when there are more whole words of bytes than ints can hold.
			if(bytes.length / 4 <= ints.length) {
				// Slots are cleared before bytes are ORed into them. Example: bytes 00 00 01 02
				// give 258.
				ints[0] = 0;
				int intIndex = 0;
				int shift = 24;

				for(int byteIndex = 0; byteIndex < bytes.length; ++byteIndex) {
					ints[intIndex] |= (bytes[byteIndex] & 255) << shift;
					if(shift == 0) {
						++intIndex;
						// Stops the next slot from being cleared past the end once the last word
						// is full.
						if(intIndex < ints.length) {
							ints[intIndex] = 0;
							shift = 24;
						}
					} else {
						shift -= 8;
					}
				}

			}
		}

		// Unpacks length bytes big-endian from ints[1..]; null if they don't fit
		static final byte[] intsToBytes(int[] ints, int length) {
			// ints[0] is not counted: 3 ints hold 8 bytes, so a length of 9 returns null.
			if(length > (ints.length - 1) * 4) {
				return null;
			} else {
				byte[] result = new byte[length];
				int intIndex = 1;
				int byteInWord = 0;

				for(int i = 0; i < length; ++i) {
					// Shifts of 24, 16, 8 and 0 take each word's bytes from high to low.
					result[i] = (byte)(ints[intIndex] >> 24 - (byteInWord << 3) & 255);
					++byteInWord;
					if(byteInWord == 4) {
						byteInWord = 0;
						++intIndex;
					}
				}

				return result;
			}
		}
	
}
