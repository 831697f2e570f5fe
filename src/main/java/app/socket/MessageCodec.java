/*
 * Frames text for MINA: writes end with \n, reads accept \r or \n as line ends, and each direction
 * allows lines up to 1 << 20 = 1048576.
 */
package app.socket;

import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;

import java.nio.charset.Charset;

/** The socket's wire: one JSON message a line ("\n"). */
public class MessageCodec extends TextLineCodecFactory {
    public MessageCodec(Charset charset) {
        super(charset, LineDelimiter.UNIX, LineDelimiter.AUTO);
        setDecoderMaxLineLength(1 << 20);
        setEncoderMaxLineLength(1 << 20);
    }
}
