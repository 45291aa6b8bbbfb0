/*
 * Supplies the Thai texts for the same chart labels, sort-order choices and warnings, under the
 * same identifiers and in the same order as the Swedish bundle. ResourceBundle.getBundle chooses
 * this class for a Thai locale. The inherited ListResourceBundle code calls getContents to fill
 * its lookup table, and keys not listed here fall back to the parent bundle.
 */
package com.torvevia.visualization.chartlib.exceptions.generated;

import java.util.ListResourceBundle;

/**
 * To add a message, add a row with a key spelled exactly as callers request it. If a key is absent
 * here and in every parent, getString throws MissingResourceException.
 */
public class VisuGeneratedMessages_th extends ListResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every call sees the same rows.
        return contents;
    }

    /**
     * Each row is a key followed by its Thai value. Unlike the Swedish bundle, the alphabetical
     * sort labels keep the Latin letters A and Z. This array also ends without a trailing comma,
     * which Java accepts either way.
     */
    static final Object[][] contents = { 
        { "VPC_MSG_BUBBLE_SIZE", "ขนาดฟอง:" }, 
        { "VPC_MSG_BUBBLE_WIDTH", "ความกว้างของฟอง:" }, 
        { "VPC_MSG_BUBBLE_HEIGHT", "ความสูงของฟอง:" }, 
        { "VPC_MSG_DISTRIB_DIM", "ไดเมนชันการแจกแจง:" }, 
        { "VPC_MSG_RECTANGLE_SIZE", "ขนาด:" }, 
        { "VPC_MSG_TEXT_SIZE", "ขนาดข้อความ:" }, 
        { "VPC_MSG_PIE_DEPTH", "ความลึกของแผนภูมิวงกลม:" }, 
        
        { "VPC_MSG_SHOW_OTHER", "ค่าอื่นๆ" }, 
        { "VPC_MSG_SHOW", "แสดง:" }, 
        { "VPC_MSG_ALL", "ทั้งหมด" }, 
        { "VPC_MSG_MAX", "ค่าสูงสุด" }, 
        { "VPC_MSG_SWAP", "สลับ" }, 
        { "VPC_MSG_SHOW_AS_SECTION", "แสดงเป็นส่วน" }, 
        { "VPC_MSG_SHOW_AS_DETAILS", "แสดงเป็นรายละเอียด" }, 
        { "VPC_MSG_RANKED_GLOBALLY", "จัดอันดับทั้งหมดแล้ว" }, 
        { "VPC_MSG_CUSTOM", "กำหนดเอง..." }, 
        { "VPC_MSG_ALL_MEASURES", "การวัดทั้งหมด" }, 
        { "VPC_MSG_A_TO_Z", "A ถึง Z" }, 
        { "VPC_MSG_Z_TO_A", "Z ถึง A" }, 
        { "VPC_MSG_SMALLEST_TO_GREATEST", "น้อยสุดไปหามากสุด" }, 
        { "VPC_MSG_GREATEST_TO_SMALLEST", "มากสุดไปหาน้อยสุด" }, 
        { "VPC_MSG_PARENT_WEIGHT_ERROR", "น้ำหนักของโหนดหลักไม่เท่ากับผลรวมน้ำหนักรายการย่อยของโหนดหลัก" }, 
        { "VPC_MSG_MISSING_WEIGHT", "น้ำหนักของโหนดหลักมากกว่าผลรวมน้ำหนักรายการย่อยของโหนดหลัก" }, 
        { "VPC_MSG_TEXT_NO_DISPLAYED", "พื้นที่ว่างไม่เพียงพอสำหรับการแสดงข้อความ" }, 
        { "VPC_MSG_NEGATIVE_VALUE",
          "แผนภูมินี้จัดการเฉพาะค่าบวก ถ้าข้อมูลเป็นค่าลบ จะใช้ค่าสัมบูรณ์ของข้อมูลนั้น" }, 
        { "VPC_MSG_LOG_NEGATIVE_VALUE",
          "แกนลอการิทึมจัดการเฉพาะค่าบวกเท่านั้น" }, 
        { "VPC_MSG_TEXT_LOG_NEGATIVE_VALUE",
          "การปรับมาตราส่วนแบบลอการิทึมจัดการเฉพาะค่าบวกเท่านั้น" }, 

        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_CATEGORY_AXIS",
          "ลาเบลแบบสลับฟันปลาไม่สามารถใช้ได้กับแกนชนิดแนวตั้ง" }, 
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_HIERARCHICAL_DIMENSIONS",
          "ลาเบลแบบสลับฟันปลาไม่สามารถใช้ได้กับไดเมนชันแบบลำดับชั้นหรือแบบเรียงซ้อน" }, 
        { "VPC_MSG_NO_STAGGERED_LABELS_ON_VERTICAL_VALUE_AXIS",
          "ลาเบลแบบสลับฟันปลาไม่สามารถใช้ได้กับแกนค่าแนวตั้ง" }, 


        { "VPC_MSG_CATEGORY_AXIS_REMOVED",
          "แกนประเภทถูกเอาออกระหว่างการวางโครงร่างแผนภูมิ เนื่องจากแผนภูมิมีขนาดเล็กเกินไป" }, 
        { "VPC_MSG_VALUE_AXIS_REMOVED",
          "แกนค่าถูกเอาออกระหว่างการวางโครงร่างแผนภูมิ เนื่องจากแผนภูมิมีขนาดเล็กเกินไป" }, 
        { "ids_totalWaterfall", "ยอดรวม" }
    };
}
