package com.cy.bmgjxt.app.pub;

/**
 * 荣耀值相关html常量
 */
public interface GloryValueHtml {

    //荣耀值规则的html文本
    String gloryRulesHtml = "<h3><strong><span style=\"font-family: Calibri;font-size: 21px\"><span style=\"font-family:宋体\">一，荣耀值</span></span></strong></h3><h2><strong><span style=\"font-family: 'DejaVu Sans';font-size: 21px\">1<span style=\"font-family:方正黑体_GBK\">，定义：荣耀值是您在交易过程中需要的重要数值。</span></span></strong></h2><h2><strong><span style=\"font-family: 'DejaVu Sans';font-size: 21px\">2<span style=\"font-family:方正黑体_GBK\">，计算方法</span></span></strong></h2><h3 style=\"text-indent:32px\"><strong><span style=\"font-family: Calibri;font-size: 21px\"><span style=\"font-family:宋体\">获取：购买</span>1<span style=\"font-family:宋体\">个币获得</span><span style=\"font-family:Calibri\">2</span><span style=\"font-family:宋体\">点荣耀值；</span></span></strong></h3><h3 style=\"text-indent:96px\"><strong><span style=\"font-family: Calibri;font-size: 21px\"><span style=\"font-family:宋体\">获得宠物顾问奖励</span>30%<span style=\"font-family:宋体\">数值的荣耀值。</span></span></strong></h3><h2><strong><span style=\"font-family: 'DejaVu Sans';font-size: 21px\">&nbsp;&nbsp;&nbsp;<span style=\"font-family:方正黑体_GBK\">消耗：每卖出</span>1<span style=\"font-family:方正黑体_GBK\">个币，消耗</span><span style=\"font-family:DejaVu Sans\">1</span><span style=\"font-family:方正黑体_GBK\">点荣耀值。</span></span></strong></h2><h2><strong><span style=\"font-family: 'DejaVu Sans';font-size: 21px\">3<span style=\"font-family:方正黑体_GBK\">，当前账户的荣耀值。</span></span></strong></h2><h2><strong><span style=\"font-family: 'DejaVu Sans';font-size: 21px\">4<span style=\"font-family:方正黑体_GBK\">，荣耀值的历史记录。（每次获取和消耗都会形成一笔记录）</span></span></strong></h2><p><br></p>";

    //空的html文本(一)
    String blankHtmlOne = "";

    /**
     * 贡献度与手续费的关联表格(表格一)
     */
    String commissionTableHtml = "<table width=\"460\"><tbody><tr class=\"firstRow\"><td width=\"271\" valign=\"top\" style=\"padding: 0px 7px; border-width: 1px; border-color: windowtext;\"><p><span style=\";font-family:Calibri;font-size:16px\">贡献度</span></p></td><td width=\"189\" valign=\"top\" style=\"padding: 0px 7px; border-left: none; border-right-width: 1px; border-right-color: windowtext; border-top-width: 1px; border-top-color: windowtext; border-bottom-width: 1px; border-bottom-color: windowtext;\"><p><span style=\";font-family:Calibri;font-size:16px\">手续费</span></p></td></tr><tr><td width=\"271\" valign=\"top\" style=\"padding: 0px 7px; border-left-width: 1px; border-left-color: windowtext; border-right-width: 1px; border-right-color: windowtext; border-top: none; border-bottom-width: 1px; border-bottom-color: windowtext;\"><p><span style=\";font-family:Calibri;font-size:16px\">贡献度<span style=\"font-family:Calibri\">&lt;150</span></span></p></td><td width=\"189\" valign=\"top\" style=\"padding: 0px 7px; border-left: none; border-right-width: 1px; border-right-color: windowtext; border-top: none; border-bottom-width: 1px; border-bottom-color: windowtext;\"><p><span style=\";font-family:Calibri;font-size:16px\">50%</span></p></td></tr></tbody></table><p><br></p>";

    //空的html文本(二)
    String blankHtmlTwo = "";

    //空的html文本(三)
    String blankHtmlThree = "";

    //空的html文本(四)
    String blankHtmlFour = "";
}
