/*
 * Extends ValueField so that after the base parser has stored a "value" element's text, that value
 * is passed through ValueNormalizer; all other elements are handled by the base class alone.
 */
package com.melnofen.android.core.data;

import com.melnofen.android.core.util.ValueNormalizer;
import com.melnofen.common.response.fields.ValueField;
import com.melnofen.common.util.ParseContext;

public class FormattedValueField extends ValueField
{

    public FormattedValueField(ParseContext parent, ParseContext document)
    {
        super(parent, document);
    }

    @Override
    public void handleElement(String name, String namespace, String text)
    {
        super.handleElement(name, namespace, text);
        if ("value".equals(name))
        {
            value = ValueNormalizer.normalize(value);
        }
    }
}
