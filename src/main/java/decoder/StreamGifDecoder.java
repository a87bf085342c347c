/*
 * Decodes GIF data that arrives as an InputStream. It reads the whole stream into memory, wraps
 * the bytes in a ByteBuffer and hands them to the buffer decoder given at construction. handles
 * decides acceptance: it rejects a stream when animation is disabled in the options or the header
 * parsers do not identify it as GIF. Both untyped entry points cast their argument to InputStream.
 */
package decoder;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class StreamGifDecoder implements ResourceDecoder {
    private static final String TAG = "StreamGifDecoder";
    private final ArrayPool arrayPool;
    private final ResourceDecoder byteBufferDecoder;
    private final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> list, ResourceDecoder decoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.byteBufferDecoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) throws IOException {
        return decodeStream((InputStream) obj, width, height, options);
    }

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        return handlesStream((InputStream) obj, options);
    }

    /**
     * Copies at most 16384 bytes per read until read returns -1. A 40000-byte stream read in full
     * chunks takes writes of 16384, 16384 and 7232 bytes. An IOException is logged at warning
     * level when that level is loggable and becomes a null result instead of propagating.
     */
    private static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] bArr = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable(TAG, 5)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }
    }

    /**
     * A failed read yields null rather than an exception, so callers must accept a null resource.
     */
    public Resource decodeStream(InputStream is, int width, int height, Options options) throws IOException {
        byte[] streamBytes = readStream(is);
        if (streamBytes == null) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(streamBytes);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

    public boolean handlesStream(InputStream is, Options options) throws IOException {

        // The disableAnimation check runs first, so when it is set the method returns false
        // without the header parsers reading the stream.
        return !((Boolean) options.get(GifOptions.disableAnimation)).booleanValue() &&
                ImageHeaderParserUtils.getType(parsers, is, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
