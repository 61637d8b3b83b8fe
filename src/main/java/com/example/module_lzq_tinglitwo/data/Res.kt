/*
 * Static content catalogs held as top-level mutable lists. They contain URL-and-title pairs, video
 * triples of cover, title and identifier, article triples of cover, title and URL, and a plain
 * cover list. Because the lists are mutable, any caller that adds or removes entries changes what
 * every later reader sees.
 */
package com.example.module_lzq_tinglitwo.data

import com.example.module_lzq_tinglitwo.R

/**
 * Each Pair puts the page URL first and the display title second. The list holds ten entries.
 */
val speechlist = mutableListOf(
    "https://www.maigoo.com/citiao/247863.html" to "我有一个梦想",
    "https://www.maigoo.com/citiao/1094127.html" to "葛底斯堡演说",
    "https://www.maigoo.com/citiao/1094128.html" to "我们将战斗到底",
    "https://www.maigoo.com/citiao/1094129.html" to "肯尼迪1961年就职演说",
    "https://www.maigoo.com/citiao/1094130.html" to "罗福斯1941年国会珍珠港演说",
    "https://www.maigoo.com/citiao/1094131.html" to "聪明在于学习，天才在于积累",
    "https://www.maigoo.com/citiao/1094132.html" to "要么胜利，要么死亡",
    "https://www.maigoo.com/citiao/1094133.html" to "我们选择登月",
    "https://www.maigoo.com/citiao/1094134.html" to "论出版自由",
    "https://www.maigoo.com/citiao/1094135.html" to "让新亚洲和新非洲诞生吧",
)

/**
 * Triple order is cover drawable, title, then an identifier string made of a source prefix and an
 * id. Covers rotate through img_jxsp1 to img_jxsp5 across sixteen entries, so entries 1, 6, 11 and
 * 16 share img_jxsp1.
 */
val jxvideolist = mutableListOf(
    Triple(R.mipmap.img_jxsp1,"如果你想学普通话，想做声优、播音员、配音师、有声书，请先看看这个视频！","bilibili_BV1Po4y1U7Td"),
    Triple(R.mipmap.img_jxsp2,"零基础《播音配音》教程，送给你喜欢配音的你","bilibili_BV19q4y1T7QX"),
    Triple(R.mipmap.img_jxsp3,"【0基础播音配音教学】声优-配音-播音","bilibili_BV1tA411H7uK"),
    Triple(R.mipmap.img_jxsp4,"专业！【0基础播音配音教学】声优-配音-播音","bilibili_BV19A411V72n"),
    Triple(R.mipmap.img_jxsp5,"【播音配音学习教程】央视配音员转行教配音！保姆级配音教程","bilibili_BV1Lh411q7KC"),
    Triple(R.mipmap.img_jxsp1,"B站最全【0基础播音配音教程】声优-配音-普通话-气息控制-朗诵主持-有声书","bilibili_BV11V411J7WJ"),
    Triple(R.mipmap.img_jxsp2,"128G人类高质量零基础配音教程，免费分享！压箱底干货！","bilibili_BV1sq4y1N7az"),
    Triple(R.mipmap.img_jxsp3,"【小白配音教程】十年工作经历的老师手把手教你学配音","bilibili_BV14U4y157gA"),
    Triple(R.mipmap.img_jxsp4,"【零基础配音】配音教程/配音学习/普通话学习/有声书/后期，萌新如何从0开始学播音配音到接稿","bilibili_BV1Fq4y1f7jc"),
    Triple(R.mipmap.img_jxsp5,"【开口就是播音腔】播音配音基础教学-完整版","bilibili_BV1UA411j7wK"),
    Triple(R.mipmap.img_jxsp1,"配音学习难不难？声音美化-气息-情感-配音教程","bilibili_BV1tV411W74H"),
    Triple(R.mipmap.img_jxsp2,"【播音配音教程】全网最好学的播音配音零基础入门课程，每天只需15分钟","bilibili_BV1Az4y1D74k"),
    Triple(R.mipmap.img_jxsp3,"声音不好听？没内味儿？70分钟声优核心科技！<配音教学>","bilibili_BV1EB4y1A7Pm"),
    Triple(R.mipmap.img_jxsp4,"【播音配音】基础+进阶，教程从零基础入门到后期配音修音及修音器等教你，普通话、主持朗诵、播音配音、电台、有声书、CV、配音员、声优等","bilibili_BV1EL4y1a7uA"),
    Triple(R.mipmap.img_jxsp5,"【配音教程】负零基础都能学的播音配音教程，声优崛起之路，100%成功率！","bilibili_BV1EQ4y1r7WT"),
    Triple(R.mipmap.img_jxsp1,"【零基础播音配音教学】第一讲，说好标准普通话","bilibili_BV1L64y117zN"),
)
/**
 * Triple order is cover drawable, title, then article URL. The first and sixth entries both use
 * img_pygl1.
 */
val articlelist = mutableListOf(
    Triple(R.mipmap.img_pygl1,"配音干货|动漫配音时应该掌握的四个技巧","https://mp.weixin.qq.com/s/Z8gyNluM4KI9QzQQyL_Z5A"),
    Triple(R.mipmap.img_pygl5,"接单攻略｜配音圈接单5大“妙招”，你知道几个？","https://mp.weixin.qq.com/s/Jk4jR5z2zftapBBZsixf3g"),
    Triple(R.mipmap.img_pygl6,"零基础小白如何自学配音？？?","https://mp.weixin.qq.com/s/R7ZyM7Y0XwTecAhygR5vFw"),
    Triple(R.mipmap.img_pygl7,"【配音教学】0基础百变声优养成记！教你配音技巧","https://mp.weixin.qq.com/s/Tj9A0NXdjq0pmoMJLjNKEw"),
    Triple(R.mipmap.img_pygl8,"配音的语言技巧及六大要诀","https://mp.weixin.qq.com/s/COqxDI-XxsqZ3DuZv0cqng"),
    Triple(R.mipmap.img_pygl1,"薪声科普丨配音的那些小技巧，你知道多少？","https://mp.weixin.qq.com/s/GktuwbrR9DSsdGQz-E1onw"),
    Triple(R.mipmap.img_pygl2,"【配音教程】影视剧配音的五大技巧","https://mp.weixin.qq.com/s/lVlJs-6C0yf4Y4l_e5I34Q"),
)

/**
 * Holds the same seven covers in the same order as articlelist's first elements, so index i here
 * matches articlelist[i].first. Editing one list without the other breaks that correspondence.
 */
val imglist = mutableListOf(
    R.mipmap.img_pygl1,R.mipmap.img_pygl5,R.mipmap.img_pygl6,R.mipmap.img_pygl7,R.mipmap.img_pygl8,R.mipmap.img_pygl1,R.mipmap.img_pygl2,
)
