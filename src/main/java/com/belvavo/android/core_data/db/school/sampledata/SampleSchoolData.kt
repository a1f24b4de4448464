/*
 * Builds twelve fixed School values, one for each id and name in the table above, and gathers them
 * into samplePac12SchoolList. Each school gets an id, a name, an abbreviation and a mascot, plus a
 * list of Sport entries holding numeric ids, a site address, pac12 set to true and an Images value
 * with four logo addresses. All of them are read-only top-level vals with hard-coded data; nothing
 * is fetched or computed. Kotlin runs a file's top-level initializers in textual order, so each
 * school val has to appear above the list that refers to it.
 */
package com.belvavo.android.core_data.db.school.sampledata

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images

/*
	9	Arizona
	15	Arizona State
	10	California
	16	Colorado
	17	Oregon
	18	Oregon State
	19	Stanford
	20	UCLA
	21	USC
	22	Utah
	23	Washington
	24	Washington State
	*/

val SampleSchoolArizona = School(
    id = 9,
    name = "Arizona",
    abbr = "ARIZ",
    mascot = "Wildcats",
    sports = listOf(
        Sport(53),
        Sport(6),
        Sport(52),
        Sport(29),
        Sport(8),
        Sport(7),
        Sport(33),
        Sport(40),
        Sport(31),
        Sport(44),
        Sport(45),
        Sport(565),
        Sport(36),
        Sport(32),
        Sport(41),
        Sport(1),
        Sport(39),
        Sport(30),
        Sport(25)
    ),
    url = "http://www.arizonawildcats.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/nPcJNZ-VHRN2rzSsDgSd1aY57e--QOkab6jYZLff7P8/1588627885/public/styles/large/public/logo-arizona-color-2019.png?itok=KKWYh3Fj",
        medium = "https://images.example/cdn/ff/BElUk0g_krCbjsxfUdlXbLVC33umIUDbPIeX8X7zQ38/1586895197/public/styles/medium/public/logo-arizona-color-2019.png?itok=wI0b_2Vz",
        small = "https://images.example/cdn/ff/W4rEfzeEoHxlTAFAX7G7nAkGE-nbYDipBm6LJ86o89I/1586787290/public/styles/thumbnail/public/logo-arizona-color-2019.png?itok=eN7mv8sf",
        tiny = "https://images.example/cdn/ff/5mJr-M7F5MqF5iyT18SMrJFMBrMuoHeuDJfkAkdqWSU/1589978615/public/styles/icon/public/logo-arizona-color-2019.png?itok=DsRcQnor"
    ),
    null,
    null
)

/**
 * Arizona State has 25 Sport entries, and two of its ids, 12071 and 13001, are the only five-digit
 * ids in the file. Arizona above passes each id positionally, as in Sport(53), while this and
 * every later school names the argument as sportId. The id matches the table at the top of the
 * file, and the same id must not be reused by another school here. The two trailing nulls are
 * positional, so they fill the two constructor parameters that follow images in declaration order.
 * No third positional value is given, so the next parameter takes the constructor's default.
 */
val SampleSchoolArizonaState = School(
    id = 15,
    name = "Arizona State",
    abbr = "ASU",
    mascot = "Sun Devils",
    sports = listOf(
        Sport(sportId = 53),
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 42),
        Sport(sportId = 12071),
        Sport(sportId = 40),
        Sport(sportId = 31),
        Sport(sportId = 44),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 13001),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 41),
        Sport(sportId = 49),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25),
        Sport(sportId = 48),
        Sport(sportId = 38)
    ),
    url = "http://www.thesundevils.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/WpMdPqB9tMWWD5t8IlxkUZxn_C-tTDTAI0dG9G_b5js/1588627885/public/styles/large/public/logo-arizona-state-color-2019.png?itok=3U5H59zi",
        medium = "https://images.example/cdn/ff/MuJRPGAYsC9Kgzea4bZQW0a7KVYSPgt6g5Eb3nUdSAA/1586776875/public/styles/medium/public/logo-arizona-state-color-2019.png?itok=J2GVQXct",
        small = "https://images.example/cdn/ff/1t9RAgm8PRglLKh2GeyYL0ORvPOfNXrM3_6LN4UL6RA/1586437880/public/styles/thumbnail/public/logo-arizona-state-color-2019.png?itok=WCu2EWb_",
        tiny = "https://images.example/cdn/ff/ZGVeYihAHia_6mYx7CtSS27GFD1Ik_WfnvOzYEfVNh8/1589978615/public/styles/icon/public/logo-arizona-state-color-2019.png?itok=Jh9qx8fV"
    ),
    null,
    null
)

/**
 * California has 29 sports. It is one of three schools that pass a third trailing positional
 * argument, here false. That argument lands on the parameter right after the two null slots, and
 * it is positional, so putting it elsewhere or dropping a null would shift it onto a different
 * parameter. Oregon State and Utah pass true in the same slot. The other nine schools leave it out
 * and get the constructor's default. Ids 130, 563 and 1565 also appear in Stanford's list, and 28
 * is shared only with Stanford.
 */
val SampleSchoolCalifornia = School(
	id = 10,
	name = "California",
	abbr = "CAL",
	mascot = "Golden Bears",
    sports = listOf(
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 28),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 42),
        Sport(sportId = 35),
        Sport(sportId = 26),
        Sport(sportId = 40),
        Sport(sportId = 31),
        Sport(sportId = 27),
        Sport(sportId = 44),
        Sport(sportId = 1565),
        Sport(sportId = 45),
        Sport(sportId = 130),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 41),
        Sport(sportId = 49),
        Sport(sportId = 563),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25),
        Sport(sportId = 48)
    ),
	url = "http://calbears.com",
	pac12 = true,
	images = Images(
		large = "https://images.example/cdn/ff/YHFWNbCKTriYUm48suToepnno-ycHHN07n9-GFRWhJk/1588627884/public/styles/large/public/logo-california-color-2019.png?itok=gg5NMePq",
		medium = "https://images.example/cdn/ff/FMf33TypC-BtuQINFKAVQURoWnCY_hpLLSIBx_cB2Wo/1587057926/public/styles/medium/public/logo-california-color-2019.png?itok=EaPQdUAV",
		small = "https://images.example/cdn/ff/mJzfNUJvFufpSjgza6MGREGEdjtHEjROe1KBC4HBBOc/1586300802/public/styles/thumbnail/public/logo-california-color-2019.png?itok=MCc44Pyw",
		tiny = "https://images.example/cdn/ff/C_FZKq6C_nH__bSwYC_TUh0ZjOLFRG6xj_YwHTBOd-Q/1589978616/public/styles/icon/public/logo-california-color-2019.png?itok=Ik7AyxlL"
	),
	null,
	null,
	false
)

/**
 * Colorado has 16 sports, tied with Washington State for the shortest list. It carries neither 6
 * nor 52, which most other schools include. Ids 1567 and 1568 appear only here and in Utah's list,
 * and 51 is also shared only with Utah. Like most schools it ends with the two positional nulls
 * and takes the constructor's default for any later parameter. In Images, small points at the
 * thumbnail style and tiny at the icon style, as in every other school.
 */
val SampleSchoolColorado = School(
    id = 16,
    name = "Colorado",
    abbr = "COLO",
    mascot = "Buffaloes",
    sports = listOf(
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 35),
        Sport(sportId = 1567),
        Sport(sportId = 44),
        Sport(sportId = 51),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 49),
        Sport(sportId = 1568),
        Sport(sportId = 1),
        Sport(sportId = 30),
        Sport(sportId = 25)
    ),
    url = "http://www.cubuffs.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/Z9w_0YTkfHAuvR6nCS2mBJqm8hNdaWPuTguuPIcNDJA/1588627885/public/styles/large/public/logo-colorado-color-2019.png?itok=LmmYXB86",
        medium = "https://images.example/cdn/ff/N9mhOTgNpc5qdFd7_XOUfUjATlvZnz-o1H8mFweaAhA/1586453959/public/styles/medium/public/logo-colorado-color-2019.png?itok=wBT0EN-8",
        small = "https://images.example/cdn/ff/AIqNBvYUoYLCWBOatjyH3TbcNoePvn77Vwq1gYWofy8/1586300802/public/styles/thumbnail/public/logo-colorado-color-2019.png?itok=kxN7nZhf",
        tiny = "https://images.example/cdn/ff/6iquUtZrHCwBkhsJaXh8IDcnKP8KDWU2v5KLUEVFFlc/1589978733/public/styles/icon/public/logo-colorado-color-2019.png?itok=iCmmvnwC"
    ),
    null,
    null
)

/**
 * Oregon has 17 sports. Its list opens with 54, an id also carried only by Stanford and USC, and
 * it has 52, which Colorado, Oregon State and Washington State lack. The abbreviation ORE is four
 * characters, like most entries, though ASU, CAL and USC use three. Nothing ties the order of the
 * sports list to any sort key. Ids are not in numeric order, so code that needs sorted ids must
 * sort them itself.
 */
val SampleSchoolOregon = School(
    id = 17,
    name = "Oregon",
    abbr = "ORE",
    mascot = "Ducks",
    sports = listOf(
        Sport(sportId = 54),
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 31),
        Sport(sportId = 44),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 49),
        Sport(sportId = 1),
        Sport(sportId = 30),
        Sport(sportId = 25)
    ),
    url = "http://www.goducks.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/QQSrcuAinPPPOZE9TYd1fjyPwYMvqQGL74bbELW-fTI/1588627885/public/styles/large/public/logo-oregon-color-2019.png?itok=6jqf0yzd",
        medium = "https://images.example/cdn/ff/VhGMUqJ0kjMqJg6E5HJUWRCEkVAYBu9aj-k09CrGYNY/1587491434/public/styles/medium/public/logo-oregon-color-2019.png?itok=RqmMeTvI",
        small = "https://images.example/cdn/ff/TyQfUEJz2gqsQC1wMQnOhjXhVIkWTh0O2AUIQR3Feao/1575661735/public/styles/thumbnail/public/logo-oregon-color-2019.png?itok=t5on7Zwy",
        tiny = "https://images.example/cdn/ff/9Uu_mZA4QYiEY3L_Q70dZrasitq9nEe1WIKcXrbnsiw/1589978733/public/styles/icon/public/logo-oregon-color-2019.png?itok=tJzKlvHU"
    ),
    null,
    null
)

/**
 * Oregon State has 20 sports, including 38, which only Arizona State and Stanford share. It passes
 * true as the third trailing positional argument, the same slot in which California passes false.
 * Utah is the only other school that passes true there. That argument is positional, so it depends
 * on the order of the School constructor's parameters: a reorder there would silently move this
 * value to another parameter of the same type or break compilation.
 */
val SampleSchoolOregonState = School(
    id = 18,
    name = "Oregon State",
    abbr = "ORST",
    mascot = "Beavers",
    sports = listOf(
        Sport(sportId = 6),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 42),
        Sport(sportId = 35),
        Sport(sportId = 26),
        Sport(sportId = 44),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 41),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25),
        Sport(sportId = 38)
    ),
    url = "http://osubeavers.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/PacKIIxDdZgwz28XHRzSeVzFtGyECnM1bSp6-SNlvyM/1588627885/public/styles/large/public/logo-oregon-state-color-2019.png?itok=GRrziNBr",
        medium = "https://images.example/cdn/ff/2WA__GCJjptKqw0aAiAoz_rWqjvneVUw7u__WrxRRRo/1586453959/public/styles/medium/public/logo-oregon-state-color-2019.png?itok=8MdklBOb",
        small = "https://images.example/cdn/ff/3nYganGG8RWJf1Kpc0xSVXahQPynaLvmsKJhRIjKKuI/1586437880/public/styles/thumbnail/public/logo-oregon-state-color-2019.png?itok=CoSEXxG-",
        tiny = "https://images.example/cdn/ff/y3z01_avGhUxD3kFfvaL4TYpnbgplRxzZp9zpau5Cfc/1589978615/public/styles/icon/public/logo-oregon-state-color-2019.png?itok=Wfkvr3la"
    ),
    null,
    null,
    true
)

/**
 * Stanford has the longest list in the file, with 36 sports. Ids 1557 and 1558 appear only here.
 * It is the only school besides Arizona State and Arizona whose list starts with a high id, here
 * 54 followed by 53. As with the other schools, no id repeats within the list. A consumer that
 * counts or groups by sport therefore sees each sport once per school.
 */
val SampleSchoolStanford = School(
    id = 19,
    name = "Stanford",
    abbr = "STAN",
    mascot = "Cardinal",
    sports = listOf(
        Sport(sportId = 54),
        Sport(sportId = 53),
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 50),
        Sport(sportId = 28),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 1557),
        Sport(sportId = 33),
        Sport(sportId = 42),
        Sport(sportId = 35),
        Sport(sportId = 26),
        Sport(sportId = 40),
        Sport(sportId = 31),
        Sport(sportId = 37),
        Sport(sportId = 27),
        Sport(sportId = 44),
        Sport(sportId = 1565),
        Sport(sportId = 45),
        Sport(sportId = 130),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 1558),
        Sport(sportId = 32),
        Sport(sportId = 41),
        Sport(sportId = 49),
        Sport(sportId = 563),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25),
        Sport(sportId = 48),
        Sport(sportId = 38)
    ),
    url = "http://www.gostanford.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/d_egkjRDOMJadTQmzgnL-P0LbULGWSWHLvkUshX4TRA/1588627885/public/styles/large/public/logo-stanford-color-2019.png?itok=MTK97eDk",
        medium = "https://images.example/cdn/ff/1b6Ak-brn12outurh0wKH91EZggnJvO3sI8z_rw3bQs/1588176300/public/styles/medium/public/logo-stanford-color-2019.png?itok=3Kvrgcby",
        small = "https://images.example/cdn/ff/3L9_V7X_bRfjwXflZVgttgm3yr8LSYteUdzrMACLJ30/1575661771/public/styles/thumbnail/public/logo-stanford-color-2019.png?itok=HklPSJkb",
        tiny = "https://images.example/cdn/ff/EMGYmody8IPZTSyAJeB3WT88TjVwKwn_Spsu8cjZaRc/1589978733/public/styles/icon/public/logo-stanford-color-2019.png?itok=KskCiQVO"
    ),
    null,
    null
)

/**
 * UCLA has 23 sports. Its abbr equals its name, so a screen that shows both would show the same
 * text twice. Its four image addresses point to a gray logo file, while most schools use a color
 * file. Any check that expects the color variant in every logo address would fail for this entry.
 * The two trailing nulls follow images, as elsewhere.
 */
val SampleSchoolUCLA = School(
    id = 20,
    name = "UCLA",
    abbr = "UCLA",
    mascot = "Bruins",
    sports = listOf(
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 35),
        Sport(sportId = 26),
        Sport(sportId = 31),
        Sport(sportId = 37),
        Sport(sportId = 27),
        Sport(sportId = 44),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 41),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25),
        Sport(sportId = 48)
    ),
    url = "http://www.uclabruins.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/XhVgu5iSZdbhUPocwLhUQdtLidlHttiOCevc503O2pU/1591115036/public/styles/large/public/logo-ucla-gray-2019.png?itok=PPOyNc87",
        medium = "https://images.example/cdn/ff/EFCNLAO6y72x98eMfRw-IWZvyFHgesFDsneRpTAm4Uc/1597766371/public/styles/medium/public/logo-ucla-gray-2019.png?itok=GtW5nUqT",
        small = "https://images.example/cdn/ff/xFoYjX1GrDTE4rxiEVj5YuVUccwHgwbQakgYU9njCKg/1592149720/public/styles/thumbnail/public/logo-ucla-gray-2019.png?itok=45F0MTkc",
        tiny = "https://images.example/cdn/ff/EEcLxpt5B2RO4-4W1wflPbEmd_ulrkYUehM9ic7YYTA/1597765958/public/styles/icon/public/logo-ucla-gray-2019.png?itok=6q_e0F4P"
    ),
    null,
    null
)

/**
 * USC has 24 sports, and its abbr also equals its name. It shares 54 with Oregon and Stanford, and
 * 37 only with Stanford and UCLA. No third positional argument follows the two nulls, so that
 * parameter falls back to the constructor's default. Its id of 21 matches the table at the top of
 * the file.
 */
val SampleSchoolUSC = School(
    id = 21,
    name = "USC",
    abbr = "USC",
    mascot = "Trojans",
    sports = listOf(
        Sport(sportId = 54),
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 35),
        Sport(sportId = 40),
        Sport(sportId = 31),
        Sport(sportId = 37),
        Sport(sportId = 27),
        Sport(sportId = 44),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 49),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25),
        Sport(sportId = 48)
    ),
    url = "http://usctrojans.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/1JtKDotwPwOyJRI1pQxQcHsmVWr7dz90isjgccheSsM/1588627886/public/styles/large/public/logo-usc-color-2019.png?itok=Qp6yr9hx",
        medium = "https://images.example/cdn/ff/jJXUDVFzyfAekO_AroOOtsH9vNRAYX6rpRGL9reE8FE/1586971019/public/styles/medium/public/logo-usc-color-2019.png?itok=1m4hQ1gq",
        small = "https://images.example/cdn/ff/fra3El4_NId7egmO8DtiWW4CSIzEDoHmBvNXHESEkKA/1586353484/public/styles/thumbnail/public/logo-usc-color-2019.png?itok=9VmP0ARL",
        tiny = "https://images.example/cdn/ff/MtoVF0WcQOdFItCZ3rgXiyYUqSgl-rhf71iUf2HJ33M/1589978615/public/styles/icon/public/logo-usc-color-2019.png?itok=Y1j51L86"
    ),
    null,
    null
)

/**
 * Utah has 21 sports. Id 1562 appears only here, and it shares 1567, 1568 and 51 only with
 * Colorado. It is the third school to pass the extra trailing positional Boolean, with true,
 * matching Oregon State and differing from California's false. The nine other schools leave that
 * parameter to the constructor's default.
 */
val SampleSchoolUtah = School(
    id = 22,
    name = "Utah",
    abbr = "UTAH",
    mascot = "Utes",
    sports = listOf(
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 1562),
        Sport(sportId = 1567),
        Sport(sportId = 40),
        Sport(sportId = 31),
        Sport(sportId = 44),
        Sport(sportId = 51),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 41),
        Sport(sportId = 1568),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25)
    ),
    url = "http://www.utahutes.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/2jAsRMPo9J4bFB8Z1A6kDJJvYiD3zlvfwlmf5q0RD24/1588627886/public/styles/large/public/logo-utah-color-2019.png?itok=NXf2ClK4",
        medium = "https://images.example/cdn/ff/mmvgeFqmL09exK58OArv509VPjPb2R02XEiYkbxksRk/1586371875/public/styles/medium/public/logo-utah-color-2019.png?itok=XoNYjL-_",
        small = "https://images.example/cdn/ff/yDTFBUGWL5QFULcEhCTTQlemj33L7BaXu7tqe0cDbcc/1586898501/public/styles/thumbnail/public/logo-utah-color-2019.png?itok=YPWoCxzl",
        tiny = "https://images.example/cdn/ff/fUnCU0n7oERE722_PYSj85260E8-jNmHcxPijULEkVQ/1589978616/public/styles/icon/public/logo-utah-color-2019.png?itok=uuFH8K9W"
    ),
    null,
    null,
    true
)

/**
 * Washington has 19 sports, the same count as Arizona, though the two lists differ. For example,
 * Washington has 42, 35, 26 and 34, which Arizona lacks. No school val is reused across entries,
 * so each School here is a separate instance.
 */
val SampleSchoolWashington = School(
    id = 23,
    name = "Washington",
    abbr = "WASH",
    mascot = "Huskies",
    sports = listOf(
        Sport(sportId = 6),
        Sport(sportId = 52),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 42),
        Sport(sportId = 35),
        Sport(sportId = 26),
        Sport(sportId = 31),
        Sport(sportId = 45),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 41),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 30),
        Sport(sportId = 25)
    ),
    url = "http://www.gohuskies.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/5TSi898sNBaIryuQZVUPEJMe9ZLm5Nz9etYZ0xTQMBo/1588627886/public/styles/large/public/logo-washington-color-2019.png?itok=MMFuPVIT",
        medium = "https://images.example/cdn/ff/JWGedltaE9hHkSrKLyCCjn8lkxEeAKZ6iOwaEl0wE6s/1587057926/public/styles/medium/public/logo-washington-color-2019.png?itok=Xw6AJOFv",
        small = "https://images.example/cdn/ff/6yQTnwwOwnIVMaFp73QrNzrVbxHO_FBjWI9m4743fIw/1586300802/public/styles/thumbnail/public/logo-washington-color-2019.png?itok=Wf448K5x",
        tiny = "https://images.example/cdn/ff/VjlLLEmiLGVVJL7AJYCel7rIID2Df82umKwcxwId3zc/1589978615/public/styles/icon/public/logo-washington-color-2019.png?itok=sZ6Td__W"
    ),
    null,
    null
)

/**
 * Washington State has 16 sports, tied with Colorado for the fewest. Its image addresses use a
 * logo file name built differently from the other schools, so consumers should read the four
 * Images fields as given rather than derive logo names from the school name.
 */
val SampleSchoolWashingtonState = School(
    id = 24,
    name = "Washington State",
    abbr = "WSU",
    mascot = "Cougars",
    sports = listOf(
        Sport(sportId = 6),
        Sport(sportId = 29),
        Sport(sportId = 8),
        Sport(sportId = 7),
        Sport(sportId = 33),
        Sport(sportId = 35),
        Sport(sportId = 31),
        Sport(sportId = 44),
        Sport(sportId = 565),
        Sport(sportId = 36),
        Sport(sportId = 32),
        Sport(sportId = 34),
        Sport(sportId = 1),
        Sport(sportId = 39),
        Sport(sportId = 30),
        Sport(sportId = 25)
    ),
    url = "http://www.wsucougars.com",
    pac12 = true,
    images = Images(
        large = "https://images.example/cdn/ff/ORbp1V-CMvJPhv_bG8JGs4aA9F3vsp7Ecv0Yrpa_8SQ/1590141863/public/styles/large/public/washington-state-logo-color-out_2.png?itok=2I1vUmJl",
        medium = "https://images.example/cdn/ff/RpO-ROCfzYOo-JpEbolm3nF4v3U9AK_O1zcqQrKA6Vg/1590117159/public/styles/medium/public/washington-state-logo-color-out_2.png?itok=VLwTQe2y",
        small = "https://images.example/cdn/ff/uo2L7lMdlkRkPdnFTlwqaBbHYfNqSg95o4sMIk61xgk/1590100749/public/styles/thumbnail/public/washington-state-logo-color-out_2.png?itok=u-9mbvZg",
        tiny = "https://images.example/cdn/ff/kI7p93erbvOwvNobFwAStmZL843ZI3SlRDdcOdjMbH8/1590761355/public/styles/icon/public/washington-state-logo-color-out_2.png?itok=H36IL3Xk"
    ),
    null,
    null
)

/**
 * The list follows the order of the table at the top of the file, which is alphabetical by name
 * and not ascending by id. Arizona (9) is followed by Arizona State (15) and then California (10),
 * so a school's index in the list is not its id. The list holds the same instances as the vals
 * above; it does not hold copies. It must stay below them, because a top-level val declared later
 * in the file would still be null when this initializer runs. Nine sport ids appear in every
 * school's list: 1, 7, 8, 25, 29, 30, 33, 36 and 565.
 */
val samplePac12SchoolList = listOf(
    SampleSchoolArizona,
    SampleSchoolArizonaState,
    SampleSchoolCalifornia,
    SampleSchoolColorado,
    SampleSchoolOregon,
    SampleSchoolOregonState,
    SampleSchoolStanford,
    SampleSchoolUCLA,
    SampleSchoolUSC,
    SampleSchoolUtah,
    SampleSchoolWashington,
    SampleSchoolWashingtonState
)
