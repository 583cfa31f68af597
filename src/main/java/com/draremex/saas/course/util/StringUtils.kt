/*
 * Text helpers: converting full-width characters to half-width, masking listed words and long
 * numeral runs with asterisks, formatting byte sizes, checking for blank strings, pulling image
 * src values out of HTML, and handling bracketed expression tokens. The object builds three
 * patterns and one map once, on first use. The expression pattern is shared by deleteEmoji and
 * parseHxExpressText, and emoji_map links those same tokens to drawable resources. Matchers are
 * created anew inside each call, so no matcher state carries over between calls.
 */
package com.draremex.saas.course.util

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.draremex.saas.course.R
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 字符串操作类
 *
 */
object StringUtils {
    /**
     * Matching ignores case for Latin and other Unicode letters. At each position the alternatives
     * are tried in listed order, so the first entry that fits wins even if a longer one comes
     * later. The last group matches any run of five or more characters from the numeral class,
     * which includes '_' and '-', with optional whitespace after each one; "1 2 3 4 5" matches as
     * one nine-character span.
     */
    private val mWordPattern = Pattern.compile("藏独|台独|东突|塔利班|占中|港独|蝗虫|支那猪|香港占中|穆斯林|基督教|伊斯兰教|真主|习近平|李克强|张德江|俞正声|刘云山|王岐山|张高丽|金正恩|" +
            "挂靠|挂靠费用|证书挂靠|" +
            "对啊网|中华会计网校|中华会计|中公教育|高顿网校|" +
            "立信CPA|中共注册会计师|CPAer|东奥注册会计师|东奥|达内注册会计师|考试吧注册会计师|东奥会计在线|中国会计网|注会之家|CPA注会之家|尚德机构|尚德CPA|人和会计|优财|环球网校|233网校|中业网校|建造师之家|学川教育|优路教育|" +
            "学天教育|建设工程教育网|豆丁施工|大立网校|力耕教育|鲁班教育|筑龙施工|考试吧二级建造师\u00a0|建造师之家|建造师杂志|文都建造师|筑业软件|中大网校二级建造师|建筑学报|微观二建|大立教育" +
            "|233二级建造师|鲁班在线|环球网校|力耕教育|执业药师圈|百通世纪执业药师|药师在线|好大夫医考|三校名师教育|广州三校名师教育司考|运城三校司法考试培训|三校司考|方圆众合教育|众合教育司考|众合教育司考|众合名师私塾|众合书坊|万国教育|万国司考|广州万国司考|万国司考|" +
            "瑞达法考|瑞达e学|瑞达法考|瑞达e学|瑞达法考|北京厚大轩成教育科技有限公司|厚大司考官博|厚大司考教学|厚大司考|厚大法硕|北京厚大司考|厚大学员中心|上律指南针|国家司法考试培训网|华旭司法教育|华夏智联|正保法律教育网|新东方司法考试网|北京中律培训学校|上律指南针教育|华旭教育司考培训|北京华旭司考|华夏智联司法考试|独角兽司考培训|星课垃圾|垃圾|星课骗子|骗子|骗纸|欺骗|欺诈|投诉|起诉|举报|退费|退学费|退钱|赔钱|赔我|滚蛋|滚开|滚|鸡巴|我日|我操|日你|干你|操你|草你|日他|干他|操他|草他|你妈|你爸|他妈|他爸|傻逼|sb|傻蛋|大逼|高潮|鸡鸡|鸡巴|做爱|打炮|打洞|插入|抽插|贱人|贱逼|骚逼|微信|V信|微博|互粉|QQ|加群|(([0-9〇一二三四五六七八九十百千万亿兆京吉零壹贰叁肆伍陆柒捌玖拾佰仟万萬亿兆京吉_-]\\s*){5,})", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)

    // 常见表情
    private val mHxExpressPattern = Pattern.compile("\\【高兴】|\\【赞同】|\\【鼓掌】|\\【强悍】|\\【奋斗】|\\【伤心】|\\【流泪】|\\【晕】|\\【礼物】|\\【色】|\\【鲜花】|\\【亲亲】|\\【你好】|\\【流汗】|\\【疑问】|\\【再见】|\\[100分]|\\[大笑]|\\[aha]|\\[点赞]|\\[good]|\\[hard]|\\[cool]|\\[love]|\\[amaz]|\\[再见]|\\[bye]|\\[good]|\\[黑脸]|\\[加油]|\\[酷]|\\[捂脸]|\\[哭]|\\[晕]|\\[喜欢]|\\[疑问]|\\[why]|\\[亲亲]|\\[笑出泪]|\\[微笑]|\\[坏笑]|\\[流汗]|\\[吐舌头]|\\[送花]", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
    /**
     * SRC in any case. The capture stops at the first quote, '>' or whitespace, so
     * SRC="a.png" yields a.png.
     */
    private val srcAttrPattern = Pattern.compile("SRC\\s*=\\s*\"?(.*?)(\"|>|\\s+)", Pattern.CASE_INSENSITIVE)

    /**
     * Works on a copy of the input. The ideographic space U+3000 becomes ' ', and U+FF01 to U+FF5E
     * shift down by 65248 into ASCII 0x21 to 0x7E; for example, 'Ａ' U+FF21 becomes 'A' U+0041. The
     * bounds are exclusive, so U+FF00 and U+FF5F stay unchanged.
     */
    fun ToDBC(input: String): String {
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i] == '\u3000') {
                c[i] = ' '
            } else if (c[i].toInt() > '\uFF00'.toInt() && c[i].toInt() < '\uFF5F'.toInt()) {
                c[i] = (c[i] - 65248)
            }
        }
        return String(c)
    }

    /**
     * Edits the Editable in place and deletes a token only if it ends exactly at the end of the
     * text, so "hi[酷]" becomes "hi" while "[酷]hi" is left as is. Empty text returns false.
     */
    fun deleteEmoji(text: Editable): Boolean {
        if (TextUtils.isEmpty(text)) return false

        var deleted = false
        val hxExpressPatternMatcher = mHxExpressPattern.matcher(text)
        while (hxExpressPatternMatcher.find()) {
            val end = hxExpressPatternMatcher.end()
            if (end == text.length) {
                text.delete(hxExpressPatternMatcher.start(), end)
                deleted = true
                // Stop right after deleting, because the matcher reads this same Editable, which
                // has just changed.
                break
            }
        }
        return deleted
    }

    /**
     * Uses 1024 steps and picks the largest unit in which the size is at least 1, with two
     * decimals: 500 gives "500B", 1536 gives "1.50K", 5242880 gives "5.00M". Zero and negative
     * sizes give "0K". String.format follows the default locale, so the decimal separator can
     * vary.
     */
    fun formatFileSize(fileSize: Long): String {
        if (fileSize > 0) {
            var result = fileSize.toDouble() / 1024
            if (result < 1 && result > 0) return "${fileSize}B"

            result /= 1024
            if (result < 1) return String.format("%.2f", fileSize.toDouble() / 1024) + "K"

            result /= 1024
            if (result < 1) return String.format("%.2f", fileSize.toDouble() / 1024 / 1024) + "M"

            result /= 1024
            if (result < 1) return String.format("%.2f", fileSize.toDouble() / 1024 / 1024 / 1024) + "G"

            return String.format("%.2f", fileSize.toDouble() / 1024 / 1024 / 1024 / 1024) + "T"
        } else {
            return "0K"
        }
    }

    /**
     * Each match is replaced by as many '*' as it has characters, so "call 123456" becomes "call
     * ******". Null returns null, and empty input returns itself through the check below.
     */
    fun getHarmoniousStr(txt: String?): String? {
        if (txt == null) {
            return null
        }
        val sb = StringBuffer()

        val matcher = mWordPattern.matcher(txt)
        while (matcher.find()) {
            val word = matcher.group()
            val stars = StringBuilder()
            for (i in 1..word.length) {
                stars.append("*")
            }
            // '*' has no special meaning to appendReplacement, so the stars are copied literally.
            matcher.appendReplacement(sb, stars.toString())
        }
        matcher.appendTail(sb)
        if (!TextUtils.isEmpty(sb)) {
            return sb.toString()
        }
        return txt
    }

    /**
     * Finds each img tag, ignoring case. A second, case-sensitive lowercase "src" pattern then
     * captures the value up to the first double quote, '>' or whitespace. Single quotes are
     * removed, so src='a.png' gives a.png. Results keep document order and can contain duplicates.
     */
    fun getImgStr(htmlStr: String?): List<String> {
        val imgUrlList = ArrayList<String>()
        var pImage: Pattern
        var mImage: Matcher
        var mSrc: Matcher
        var src: String
        // 获取图片标签
        val IMGURL_REG = "<img.*src\\s*=\\s*(.*?)[^>]*?>"
        pImage = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE)
        mImage = pImage.matcher(htmlStr)
        while (mImage.find()) {
            // 获取src路径
            val IMGSRC_REG = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)"
            val img = mImage.group()
            mSrc = Pattern.compile(IMGSRC_REG).matcher(img)
            while (mSrc.find()) {
                src = mSrc.group(1)
                src = src.replace("'".toRegex(), "")
                imgUrlList.add(src)
            }
        }
        return imgUrlList
    }

    /**
     * Returns null when no src is found. Values are gathered as one comma-joined string and split
     * at the end. It uses srcAttrPattern, which accepts SRC in any case, and it keeps single
     * quotes.
     */
    fun getImgs(content: String?): Array<String>? {
        var pImage: Pattern
        var mImage: Matcher
        var mSrc: Matcher
        var src: String

        var result = ""
        // 获取图片标签
        var IMGURL_REG = "(<img.*src\\s*=\\s*(.*?)[^>]*?>)"
        pImage = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE)
        mImage = pImage.matcher(content)
        while (mImage.find()) {
            // 获取src路径
            val img = mImage.group()

            // 符合条件的字符串
            mSrc = srcAttrPattern.matcher(img)
            while (mSrc.find()) {
                src = mSrc.group(1)

                if ("" == result) {
                    result = src!!
                } else {
                    result += ",$src"
                }
            }
        }

        // Both tag patterns are compiled case-insensitive, so this pass sees the same tags again.
        // It appends only values not already present, and duplicates from the first pass remain.
        IMGURL_REG = "(<IMG.*SRC\\s*=\\s*(.*?)[^>]*?>)"
        pImage = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE)
        mImage = pImage.matcher(content)
        while (mImage.find()) {
            // 获取src路径
            val img = mImage.group()

            // 符合条件的字符串
            mSrc = srcAttrPattern.matcher(img)
            while (mSrc.find()) {
                src = mSrc.group(1)

                if ("" == result) {
                    result = src!!
                } else if (!result.split(",").contains(src)) {
                    result += ",$src"
                }
            }
        }

        val imgArray: Array<String>? = if ("" != result) {
            result.split(",").toTypedArray()
        } else {
            null
        }

        return imgArray
    }

    /**
     * Trims characters with codes of 32 or below from both ends, as String.trim does, and checks
     * whether nothing is left; null counts as blank. startPos moves in from the head until a
     * visible character is found, and then length moves in from the tail. For "  ", startPos ends
     * at 2, past length 1, which gives an empty range and true. For " a ", the range is 1 to 2,
     * "a", and false.
     */
    fun isBlank(str: String?): Boolean {
        if (str == null) {
            return true
        }
        val charSequence = str
        var length = charSequence.length - 1
        var startPos = 0
        var markAsInMiddle = false // 取头时是否扫描完了
        while (startPos <= length) {
            val index = if (!markAsInMiddle) startPos else length
            var peekChar = charSequence[index].toInt()

            if (!markAsInMiddle) {
                if (peekChar <= 32) {
                    startPos++
                } else {
                    markAsInMiddle = true
                }
            } else {
                if (peekChar <= 32) {
                    length--
                } else {
                    break
                }
            }
        }
        return charSequence.subSequence(startPos, length + 1).toString().length == 0
    }

    /**
     * && binds tighter than ||, so this is true only for a non-blank string starting with
     * "mailto:" or "tel:".
     */
    fun isMailAndTelUrl(str: String): Boolean {
        return !(isBlank(str) || !str.startsWith("mailto:") && !str.startsWith("tel:"))
    }

    /**
     * Runs the same trim scan as isBlank with the answer inverted: null and strings made only of
     * codes up to 0x20 give false.
     */
    fun isNotBlank(str: String?): Boolean {
        if (str == null) return false

        var start = 0
        var end = str.length - 1

        var scanning = false

        while (start <= end) {
            val index = if (!scanning) start else end

            val c = str[index].toInt()
            if (!scanning) {
                // from head
                if (c <= 0x20) {
                    ++start
                } else {
                    scanning = true
                }
            } else {
                // from tail
                if (c <= 0x20) {
                    --end
                } else {
                    break
                }
            }
        }
        return str.subSequence(start, end + 1).toString().isNotEmpty()
    }

    /**
     * Null gives ""; otherwise the result is a SpannableStringBuilder holding the source text.
     */
    fun parseHxExpressText(context: Context?, source: String?): CharSequence {
        if (source == null) return ""

        val spannable = SpannableStringBuilder(source)
        val hxExpressPatternMatcher = mHxExpressPattern.matcher(source)
        while (hxExpressPatternMatcher.find()) {
            val img = hxExpressPatternMatcher.group()
            // The pattern ignores case but this lookup is exact, so a token like "[COOL]" finds no
            // entry and is skipped.
            val resourceId: Int = emoji_map[img] ?: continue
        }
        hxExpressPatternMatcher.replaceAll("")
        return spannable
    }

    /**
     * Several tokens, in both [] and 【】 forms, share one drawable id. The map is a public var and
     * stays mutable from outside.
     */
    var emoji_map = HashMap<String, Int>()

    /**
     * Property initializers and init blocks run in textual order, so emoji_map already exists when
     * this block fills it.
     */
    init {
        emoji_map["[100分]"] = R.drawable.emoji_100point

        emoji_map["[大笑]"] = R.drawable.emoji_laugh
        emoji_map["[aha]"] = R.drawable.emoji_laugh
        emoji_map["【高兴】"] = R.drawable.emoji_laugh

        emoji_map["[点赞]"] = R.drawable.emoji_like
        emoji_map["[good]"] = R.drawable.emoji_like
        emoji_map["【赞同】"] = R.drawable.emoji_like
        emoji_map["【鼓掌】"] = R.drawable.emoji_like
        emoji_map["【强悍】"] = R.drawable.emoji_like

        emoji_map["[黑脸]"] = R.drawable.emoji_black_face

        emoji_map["[加油]"] = R.drawable.emoji_cheer
        emoji_map["[hard]"] = R.drawable.emoji_cheer
        emoji_map["【奋斗】"] = R.drawable.emoji_cheer

        emoji_map["[酷]"] = R.drawable.emoji_cool
        emoji_map["[cool]"] = R.drawable.emoji_cool

        emoji_map["[捂脸]"] = R.drawable.emoji_cover_face

        emoji_map["[哭]"] = R.drawable.emoji_cry
        emoji_map["【伤心】"] = R.drawable.emoji_cry
        emoji_map["【流泪】"] = R.drawable.emoji_cry

        emoji_map["[晕]"] = R.drawable.emoji_dizz
        emoji_map["【晕】"] = R.drawable.emoji_dizz

        emoji_map["[喜欢]"] = R.drawable.emoji_envy
        emoji_map["[love]"] = R.drawable.emoji_envy
        emoji_map["【礼物】"] = R.drawable.emoji_envy
        emoji_map["【色】"] = R.drawable.emoji_envy

        emoji_map["[亲亲]"] = R.drawable.emoji_kiss
        emoji_map["【鲜花】"] = R.drawable.emoji_kiss
        emoji_map["【亲亲】"] = R.drawable.emoji_kiss

        emoji_map["[笑出泪]"] = R.drawable.emoji_laugh_to_cry

        emoji_map["[微笑]"] = R.drawable.emoji_smile
        emoji_map["【你好】"] = R.drawable.emoji_smile

        emoji_map["[坏笑]"] = R.drawable.emoji_snicker

        emoji_map["[流汗]"] = R.drawable.emoji_sweat
        emoji_map["[amaz]"] = R.drawable.emoji_sweat
        emoji_map["【流汗】"] = R.drawable.emoji_sweat

        emoji_map["[吐舌头]"] = R.drawable.emoji_tongue

        emoji_map["[疑问]"] = R.drawable.emoji_question
        emoji_map["[why]"] = R.drawable.emoji_question
        emoji_map["【疑问】"] = R.drawable.emoji_question

        emoji_map["[再见]"] = R.drawable.emoji_bye
        emoji_map["[bye]"] = R.drawable.emoji_bye
        emoji_map["【再见】"] = R.drawable.emoji_bye

        emoji_map["[送花]"] = R.drawable.live_chat_flower
    }
}
