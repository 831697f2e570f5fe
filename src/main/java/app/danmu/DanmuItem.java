package app.danmu;

import com.orzangleli.xdanmuku.Model;

/** A danmu banner; its type (from Model) picks the view kind. */
public class DanmuItem extends Model {
}
