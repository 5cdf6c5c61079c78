/*
 * Decodes a complete GIF stream into full-canvas bitmaps, one per frame, each with its display
 * delay. read resets the state, parses the header, the logical screen descriptor and the global
 * color table, and then readContents walks the blocks. A graphic control extension sets disposal,
 * transparency and delay for the next image, and each image separator runs readImage. readImage
 * picks the color table, LZW-decodes the colour indices, and has decodeBitmap compose them over
 * earlier frames; resetFrame then carries this frame's values forward. All parsing state lives in
 * fields, so read must finish before frames are queried, and each new read discards earlier
 * frames.
 */
package com.sysato.game.sdk.gif;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

/**
 * Decodes GIF images.
 */
public class GifDecoder {
	protected InputStream input;
	protected int status;
	protected int width, height;
	protected boolean hasGlobalColorTable;
	protected int globalColorTableSize;
	/**
	 * Only a NETSCAPE2.0 loop sub-block changes this from 1.
	 */
	protected int loopCount = 1;
	/**
	 * activeColorTable refers to one of the other two tables rather than a copy, so the
	 * transparency patch in readImage changes that table in place.
	 */
	protected int[] globalColorTable, localColorTable, activeColorTable;// color table
    protected int bgIndex, bgColor, prevBgColor, pixelAspect;// background index and background color

	protected boolean hasLocalTable, interlace;
	protected int localTableSize;
	protected int frameX, frameY, frameWidth, frameHeight;// frame position and frame dimension
	/**
	 * These hold the previous frame's rectangle, which disposal 2 clears before the next frame is
	 * drawn.
	 */
	protected int lastX, lastY, lastWidth, lastHeight;// previous dimension
	protected Bitmap currentImage, lastImage;
	/**
	 * 256 bytes fit any data sub-block, since a block's length is a single byte of at most 255.
	 */
	protected byte[] blockBuffer = new byte[256]; // current data block
	protected int blockSize = 0; // block size
	
	/**
	 * disposal is set by the graphic control extension; lastDisposal is what the frame now being
	 * decoded sees from the one before it.
	 */
	protected int disposal = 0;
	protected int lastDisposal = 0;
	protected boolean hasTransparency = false;

	protected int delay = 0;
	protected int transparentIndex;

	/**
	 * Sized to MAX_STACK_SIZE, allocated on first use and reused for every later frame.
	 */
	protected short[] prefix; // LZW decoding tables
	protected byte[] suffix, pixelStack, pixels;
	protected Vector<Frame> frames;
	protected int frameCount;

	private static class Frame {
		public Bitmap image;
		public int delay;

		public Frame(Bitmap image, int delay) {
			this.image = image;
			this.delay = delay;
		}
	}
	
	/**
     * Gets display duration for specified frame.
     * @param n  int index of frame
     * @return delay in milliseconds
     */
    public int getDelay(int n) {
		// An index outside 0..frameCount-1 yields -1.
		delay = -1;
		if ((n >= 0) && (n < frameCount)) {
			delay = frames.elementAt(n).delay;
		}
		return delay;
    }

    /**
     * Gets the number of frames read from file.
     * @return frame count
     */
    public int getFrameCount() {
        return frameCount;
	}
    
	/**
     * Creates new frame image from current data (and previous
     * frames as specified by their disposition codes).
     */
    protected void decodeBitmap() {
		// These track the interlaced row order: pass 1 starts at row 0 with step 8, pass 2 at row
		// 4 with step 8, pass 3 at row 2 with step 4, and pass 4 at row 1 with step 2.
		int pass = 1;
		int inc = 8;
		int iline = 0;
		// The canvas starts all zero (transparent) and is only seeded from an earlier frame when a
		// disposal code applies.
		int[] dest = new int[width*height];
		// A disposal of 1 keeps the previous frame as the base, 2 also clears its rectangle, and 3
		// takes the frame before that. A frame with no graphic control extension has a disposal of
		// 0 and starts blank.
		if (lastDisposal > 0) {
			if (lastDisposal == 3) {
				// use image before last
				int n = frameCount - 2;
				// frameCount already counts the current frame, so when the third frame is decoded
				// frameCount is 3, n is 1 and getFrame(0) returns the first frame; for the second
				// frame there is no earlier base.
				if (n > 0) {
					lastImage = getFrame(n - 1);
				} else {
					lastImage = null;
				}
			}

			if (lastImage != null) {
				lastImage.getPixels(dest, 0, width, 0, 0, width, height);
				// copy each source line to the dest pixels array
		        if (lastDisposal == 2) {
					// fill last image rect area with background color
		        	int c = hasTransparency ? 0 : prevBgColor;
		            // The fill is 0 when the frame being decoded declared transparency, and
		            // otherwise the previous frame's background. Rows past the canvas end the
		            // loop, and columns are clipped at the width.
		            for (int i = 0; i < lastHeight; i++) {
		            	int y = lastY + i;
		            	if (y >= height) {
		            		break;
		            	}
		            	int n1 = y * width + lastX;
		            	int end = y * width + Math.min(lastX + lastWidth, width);
						for (int j = n1; j < end; j++) {
							dest[j] = c;
						}
		            }
		        }
			}
		}
		
		// row counts source rows in order, while sx becomes the destination row; interlacing only
		// changes which destination row each source row lands on.
		for (int row = 0; row < frameHeight; row++) {
			int sx = row;
			if (interlace) {
				// Example with frameHeight 10: pass 1 covers rows 0 and 8, pass 2 row 4, pass 3
				// rows 2 and 6, and pass 4 rows 1, 3, 5, 7 and 9, giving ten rows in all.
				if (iline >= frameHeight) {
					pass++;
					switch(pass) {
					case 2:
						iline = 4;
						break;
					case 3:
						iline = 2;
						inc = 4;
						break;
					case 4:
						iline = 1;
						inc = 2;
						break;
					}
				}
				sx = iline;
				iline += inc;
			}
			sx += frameY;
			if (sx < height) {
				int k = sx * width;
				int dx = k + frameX;  // start of line in dest
				int dlim = dx + frameWidth; // end of dest line
				// This clips frames that extend past the right edge of the canvas.
				if ((k + width) < dlim) {
					dlim = k + width;  // past dest edge
				}
				int sx1 = row * frameWidth;  // start of line in source
				while (dx < dlim) {
					// map color and insert in destination
					int index = pixels[sx1++] & 0xff;
					// A colour of 0 is the transparent index patched by readImage, so it leaves
					// the background or the earlier frame's pixel showing.
					int color = activeColorTable[index];
					if (color != 0) {
						dest[dx] = color;
					}
					dx++;
				}
			}
		}
		
		// The composed canvas replaces the blank bitmap readImage created.
		currentImage = Bitmap.createBitmap(dest, width, height, Bitmap.Config.ARGB_4444);
    }

	/**
     * Gets the image contents of frame n.
     * @return Bitmap of frame n modulo the frame count, or null if no frames were read.
     */
    public Bitmap getFrame(int n) {

		if (frameCount <= 0) {
			return null;
		}
		// The index wraps, so with 4 frames n = 5 returns frame 1.
		n = n % frameCount;

        return frames.elementAt(n).image;
    }

    // ==================== reading routines ====================
	
	/**
     * Reads GIF image from stream
     * @param is  containing GIF file.
     * @return read status code (0 = no errors)
     */
    public int read(InputStream is) {
        // Earlier frames and status are discarded before any reading.
        init();
		if (is != null) {
			input = is;
			readHeader();
			if (!isError()) {
				readContents();
				if (frameCount < 0) {
					status = 1;
				}
			}
			// The stream is closed whatever the outcome, so the caller must not reuse it.
			try {
				is.close();
			} catch (Exception e) {}
		} else {
			status = 2;// no input stream
		}

        return status;
	}
    
	/**
     * Decodes LZW image data into pixel array.
     */
    protected void decodeLzw() {
		int nullCode = -1;
		// This is the number of colour indices expected for the frame, one byte each.
		int npix = frameWidth * frameHeight;	 
        
		// initialize GIF data stream decoder.
		int dataSize = readByte();
		// A root size above 11 could not fit its codes in the 12-bit table.
		if (dataSize < 0 || dataSize >= 12) {
			status = 1;
			return;
		}
		// Example: a dataSize of 8 gives clear = 256, eoi = 257, a first free code of 258, and
		// starting codes of 9 bits with mask 511.
		int clear = 1 << dataSize;
		int eoi = clear + 1;
		int available = clear + 2;
		int old_code = nullCode;
		int code_size = dataSize + 1;
		int code_mask = (1 << code_size) - 1;

        // The buffer is reused across frames and regrown only when a frame has more pixels.
        if (pixels == null || pixels.length < npix) {
        	pixels = new byte[npix];
        }
        
        if (prefix == null) {
        	prefix = new short[MAX_STACK_SIZE];
        }
        if (suffix == null) {
        	suffix = new byte[MAX_STACK_SIZE];
        }
        if (pixelStack == null) {
        	pixelStack = new byte[MAX_STACK_SIZE + 1];
        }
        
        // Each root code stands for itself, a single byte with no prefix.
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
			suffix[code] = (byte) code;
		}

		// decode GIF pixel stream.
		int datum = 0;
		// datum collects input bits least significant first and bits counts how many are held; top
		// is the pixel stack depth, pi the output position and bi the read position in
		// blockBuffer.
		int bits = 0;
		int count = 0;
		int first = 0;
		int top = 0;
		int pi = 0;
		int bi = 0;
		for (int i = 0; i < npix;) {
			// Need to read an other packet?
			if (top == 0) {
				// When the stack is empty, a new code is needed; bytes are pulled from sub-blocks
				// one at a time until a whole code is held.
				if (bits < code_size) {
					if (count == 0) {
						// No enough bytes in buffer, read an other from input
						count = readBlock();
						// At the end of the data, decoding stops and the rest of the frame is
						// zero-filled below.
						if (count <= 0) {
							break;
						}
						bi = 0;
					}
					datum += (blockBuffer[bi] & 0xff) << bits;
					bits += 8;
					bi++;
					count--;
					continue;
				}

				// Get the next code :
				int code = datum & code_mask;
				// Example: with 9-bit codes and datum holding 12 bits, the low 9 become the code
				// and 3 bits carry over.
				datum >>= code_size;
				bits -= code_size;

				// A code beyond the next free slot cannot be valid, and the end code ends the
				// frame.
				if (code > available || code == eoi) {
					break;
				}

				if (code == clear) {
					// Reset decoder
					code_size = dataSize + 1;
					code_mask = (1 << code_size) - 1;
					available = clear + 2;
					old_code = nullCode;
					continue;
				}
				// The first code after a clear is output directly and seeds old_code and first.
				if (old_code == nullCode) {
					pixelStack[top++] = suffix[code];
					old_code = code;
					first = code;
					continue;
				}
				int in_code = code;
				// This case is a code that is not yet in the table; its string is the previous
				// string plus that string's first byte.
				if (code == available) {
					pixelStack[top++] = (byte) first;
					code = old_code;
				}
                
				// The prefix chain is walked from the end, so bytes are pushed in reverse and the
				// later pops output them in order.
				while (code > clear) {
                    pixelStack[top++] = suffix[code];
					code = prefix[code];
				}

				first = suffix[code] & 0xff;

				// Add a new string to the string table :
				if (available >= MAX_STACK_SIZE) {
					// Once all 4096 entries are used, no new strings can be added, so decoding
					// stops.
					break;
				}
				pixelStack[top++] = (byte) first;
				prefix[available] = (short) old_code;
				suffix[available] = (byte) first;
				available++;
				// Example: when available reaches 512 with mask 511, code_size becomes 10 and the
				// mask 1023.
				if (((available & code_mask) == 0) && (available < MAX_STACK_SIZE)) {
					code_size++;
					code_mask += available;
				}
				old_code = in_code;
			}

			// Pop a pixel off the pixel stack.
			top--;
			// One pixel is popped per loop pass; the outer loop only counts output pixels.
			pixels[pi++] = pixelStack[top];
			i++;
		}

		// Pixels never reached, because the data was short or decoding stopped, become index 0.
		for (int i = pi; i < npix; i++) {
			pixels[i] = 0; // clear missing pixels
		}
    }
    
	/**
     * Reads next 8-bit value from input stream.
     */
    protected int readByte() {
		// At the end of the stream, read gives -1, which is returned unchanged; an exception
		// instead sets the error status and returns 0.
		int curByte = 0;
		try {
			curByte = input.read();
		} catch (Exception e) {
            status = 1;
		}
		return curByte;
    }
	
	/**
     * Reads next variable length block from input.
     *
     * @return number of bytes stored in "buffer"
     */
    protected int readBlock() {
		// A length of 0, the terminator, or -1 at the end of the stream, returns 0 without
		// flagging an error.
		blockSize = readByte();
		int n = 0;
		if (blockSize > 0) {
			try {
				int count = 0;
				// read may deliver fewer bytes than asked, so the loop continues until the block
				// is full or the stream ends.
				while (n < blockSize) {
					count = input.read(blockBuffer, n, blockSize - n);
					if (count == -1) {
						break;
					}
					n += count;
				}
			} catch (Exception e) { }

			if (n < blockSize) {
				status = 1;
			}
		}
		return n;
    }
    
    /**
     * Reads GIF content blocks until the terminator or an error.
     */
    protected void readContents() {
		// read GIF file content blocks
		boolean done = false;
		// The loop ends at the terminator or at the first error; any unknown block introducer sets
		// the error status.
		while (!(done || isError())) {
			switch (readByte()) {

			case 0x2C:// image separator
				readImage();
				break;

			case 0x21: // extensions
				switch (readByte()) {

				case 0xF9: // graphics control extension
					readGraphicControl();
					break;

				case 0xFF: // application extension
					// The first sub-block of an application extension holds the 11-byte identifier
					// compared below.
					readBlock();
                    String app = "";
					for (int i = 0; i < 11; i++) {
						app += (char) blockBuffer[i];
					}
					if (app.equals("NETSCAPE2.0")) {
						readNetscapeExt();
					} else {
						skip(); // don't care
					}
					break;

				case 0x01: // plain text extension
					skip(); // don't care
					break;
				case 0xFE: // comment extension
					skip(); // don't care
					break;
				default:
					// uninteresting extension
					skip();
				}
				break;

			case 0x3B: // terminator
				done = true;
				break;

			default:
				status = 1;
				break;
			}
		}
    }
    
	/**
     * Reads Graphic Control Extension values
     */
    protected void readGraphicControl() {
		readByte(); // block size
		int packed = readByte(); // packed fields
		// Example: packed 0x09 gives a disposal of (0x08 >> 2) = 2 and sets transparency.
		disposal = (packed & 0x1c) >> 2;
		if (disposal == 0) {
			disposal = 1; // elect to keep old image if discretionary
		}
		hasTransparency = (packed & 1) != 0;
		// A value of 5 gives 50 ms.
		delay = readShort() * 10; // delay in milliseconds
		transparentIndex = readByte(); // transparent color index
		readByte(); // block terminator
    }
    
	/**
     * Reads GIF file header information.
     */
    protected void readHeader() {
		String id = "";
		for (int i = 0; i < 6; i++) {
			id += (char) readByte();
		}
		// Only the "GIF" prefix is checked; the three version characters are ignored.
		if (!id.startsWith("GIF")) {
			status = 1;
			return;
		}
		readLogicalScreenDescriptor(); // logical screen descriptor
		// An empty canvas, or one whose pixel count would overflow the int arrays, is rejected.
		if (width <= 0 || height <= 0 || (long) width * height > Integer.MAX_VALUE) {
			status = 1;
			return;
		}

		if (hasGlobalColorTable && !isError()) {
			// read global color table
            globalColorTable = readColorTable(globalColorTableSize);
			// The background colour is read only when its index falls inside the table.
			if (globalColorTable != null && bgIndex >= 0 && bgIndex < globalColorTable.length) {
				bgColor = globalColorTable[bgIndex];
			}
		}
    }
    
	/**
     * Reads next frame image.
     */
    protected void readImage() {
		frameX = readShort(); // (sub)image position & size
		frameY = readShort();
		frameWidth = readShort();
		frameHeight = readShort();
		// Negative sizes, or a pixel count too large for an int, are rejected before any buffers
		// are sized.
		if (frameX < 0 || frameY < 0 || frameWidth < 0 || frameHeight < 0
				|| (long) frameWidth * frameHeight > Integer.MAX_VALUE) {
			status = 1;
			return;
		}
		
		int packed = readByte();
		hasLocalTable = (packed & 0x80) != 0;// 1 - local color table
		// The size is 2^(n+1) from the low three bits, so 7 gives 256 colours.
		localTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
		interlace = (packed & 0x40) != 0; // 2 - interlace flag
		// 3 - sort flag
		// 4-5 - reserved
		// 6-8 - local color table size

		if (hasLocalTable) {
			// read table
			this.localColorTable = readColorTable(localTableSize);
			// This table is cleared again in resetFrame, so it applies only to this frame.
			activeColorTable = this.localColorTable;
		} else {
			activeColorTable = globalColorTable;// make local and global table the same
			// With the global table in use, a background index equal to the transparent index
			// makes the background transparent.
			if (bgIndex == transparentIndex) {
				bgColor = 0;
			}
		}

		int savedColor = 0;
		// The transparent entry is set to 0 for this frame only, so decodeBitmap skips those
		// pixels; the saved colour is put back once the frame is stored.
		boolean replaceTransparent = hasTransparency && activeColorTable != null
				&& transparentIndex >= 0 && transparentIndex < activeColorTable.length;
		if (replaceTransparent) {
			savedColor = activeColorTable[transparentIndex];
			activeColorTable[transparentIndex] = 0;
		}

		if (activeColorTable == null) {
			status = 1;// format error: missing color table
		}

		if (isError()) {
			return;
		}

		decodeLzw();
		// This consumes the rest of the image data sub-blocks up to the zero-length terminator.
		skip();
		if (isError()) {
			return;
		}

		// The count rises before decodeBitmap runs, because its disposal-3 lookup assumes the
		// current frame is already counted.
		frameCount++;
        // create new image to receive frame data
		currentImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        decodeBitmap();

		frames.addElement(new Frame(currentImage, delay)); // add image to frame list

		if (replaceTransparent) {
			activeColorTable[transparentIndex] = savedColor;
		}
		// This frame's rectangle, image, background and disposal become the "last" values used
		// when the next frame is composed.
		resetFrame();
    }
    
	/**
     * Reads Logical Screen Descriptor
     */
    protected void readLogicalScreenDescriptor() {
		// logical screen size
		width = readShort();
		height = readShort();
		// packed fields
		int packed = readByte();
		// The global table size is 2 << n, so the low bits 7 give 256 entries.
		hasGlobalColorTable = (packed & 0x80) != 0; // 1 : global color table flag
		// 2-4 : color resolution
		// 5 : gct sort flag
		globalColorTableSize = 2 << (packed & 7); // 6-8 : gct size

		bgIndex = readByte(); // background color index
		pixelAspect = readByte(); // pixel aspect ratio
    }
    
	/**
     * Reads Netscape extension to obtain iteration count
     */
    protected void readNetscapeExt() {
		do {
			readBlock();
			// Only a sub-block whose first byte is 1 carries the loop count, which is stored low
			// byte first.
			if (blockBuffer[0] == 1) {
				// loop count sub-block
				int b1 = blockBuffer[1] & 0xff;
				int b2 = blockBuffer[2] & 0xff;
				loopCount = (b2 << 8) | b1;
			}
		} while ((blockSize > 0) && !isError());
    }
    
    /**
     * Reads next 16-bit value, LSB first
     */
    protected int readShort() {
        // Read 16-bit value, LSB first
		return readByte() | (readByte() << 8);
    }
	
	/**
	 * Reset all value to init for read next frame.
	 */
	protected void resetFrame() {
		// The graphic control values are cleared, so a frame without its own extension gets no
		// delay, no transparency and a disposal of 0.
		lastDisposal = disposal;
		lastX = frameX;
		lastY = frameY;
		lastWidth = frameWidth;
		lastHeight = frameHeight;
		lastImage = currentImage;
		prevBgColor = bgColor;
		disposal = 0;
		hasTransparency = false;
		delay = 0;
		localColorTable = null;
    }
	
	/**
     * Reads color table as 256 RGB integer values
     *
     * @param ncolors  int number of colors to read 
     * @return int array containing 256 colors (packed ARGB with full alpha)
     */
    protected int[] readColorTable(int ncolors) {
		// Each colour takes three bytes, red, green and blue, so 256 colours need 768 bytes.
		int nbytes = 3 * ncolors;
		int[] tab = null;
		byte[] c = new byte[nbytes];
		int n = 0;
		try {
			// A stream may return fewer bytes per read than asked, so reading goes on to the end
			// of the table; a stream that ends first throws and leaves n short.
			new DataInputStream(input).readFully(c);
			n = nbytes;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (n < nbytes) {
			status = 1;// FORMAT_ERROR
		} else {
			// With 256 entries, any byte index used in decodeBitmap stays in bounds; entries past
			// ncolors stay 0 and act as transparent.
			tab = new int[256]; // max size to avoid bounds checks
			int i = 0;
			int j = 0;
			while (i < ncolors) {
                int r = c[j++] & 0xff;
				int g = c[j++] & 0xff;
				int b = c[j++] & 0xff;
				tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
			}
		}
        return tab;
    }
	
    /**
     * @return <code>true</code> if during the reading has occurred an error,
     *         <code>false</code> otherwise
     */
    protected boolean isError() {
        // Status 1 marks a format or read error and 2 a missing stream.
        return status != 0;// STATUS_OK
	}
    
	/**
     * Initializes or re-initializes reader
     */
    protected void init() {
        // Only the fields that would carry results from an earlier read are reset; the LZW tables
        // and the pixel buffer are kept for reuse.
        status = 0;// STATUS_OK
		frameCount = 0;
		frames = new Vector<Frame>();
		globalColorTable = null;
		localColorTable = null;
    }

    /**
     * Skips variable length blocks up to and including next zero length block.
     */
    protected void skip() {
        // A short or failing block sets the error status, which also ends the loop.
        do {
            readBlock();
		} while ((blockSize > 0) && !isError());
	}

	/**
	 * Max decoder pixel stack size
	 */
	private static final int MAX_STACK_SIZE = 0x1000;
}
