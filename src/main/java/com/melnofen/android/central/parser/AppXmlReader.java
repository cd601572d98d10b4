package com.melnofen.android.central.parser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melnofen.android.central.activity.SpringboardActionBean;
import com.melnofen.android.central.config.AppDescriptor;
import com.melnofen.android.core.util.OrderedListMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's config (raw/school.xml) into an AppDescriptor:
 * <pre>
 * &lt;app aboutLink aboutEmail aboutEmailLabel timezone poweredByBlackboard launchAsHome meduid
 *      placement hideTimestamp disableLandscape showLogo&gt;
 *   &lt;campus id&gt;
 *     &lt;action id label icon (class | intentAction [data]) [contextKey contextTitle contextMessage]/&gt;
 *   &lt;/campus&gt;
 * &lt;/app&gt;
 * </pre>
 * label and icon name a string and a drawable of the app; class names the module's main screen.
 */
public class AppXmlReader extends DefaultHandler
{
    private final Context context;
    private final OrderedListMap campuses = new OrderedListMap();
    private Attributes app;
    private List<SpringboardActionBean> actions;
    private AppDescriptor result;

    public AppXmlReader(Context context)
    {
        this.context = context;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
    {
        if ("app".equals(qName))
        {
            app = new org.xml.sax.helpers.AttributesImpl(attributes);
        }
        else if ("campus".equals(qName))
        {
            actions = new ArrayList<SpringboardActionBean>();
            campuses.put(attributes.getValue("id"), actions);
        }
        else if ("action".equals(qName))
        {
            actions.add(readAction(attributes));
        }
    }

    private SpringboardActionBean readAction(Attributes a)
    {
        Intent intent = new Intent(a.getValue("intentAction"));
        if (a.getValue("class") != null)
        {
            intent.setClassName(context, a.getValue("class"));
        }
        if (a.getValue("data") != null)
        {
            intent.setData(Uri.parse(a.getValue("data")));
        }
        String label = a.getValue("label");
        return new SpringboardActionBean(a.getValue("id"), resourceId(label, "string"), label,
                resourceId(a.getValue("icon"), "drawable"), intent,
                a.getValue("contextKey"), a.getValue("contextTitle"), a.getValue("contextMessage"));
    }

    private int resourceId(String name, String type)
    {
        return name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Override
    public void endDocument()
    {
        result = new AppDescriptor(campuses, app.getValue("aboutLink"), app.getValue("aboutEmail"),
                app.getValue("aboutEmailLabel"), app.getValue("timezone"), flag("poweredByBlackboard"),
                flag("launchAsHome"), app.getValue("meduid"), app.getValue("placement"), flag("hideTimestamp"),
                flag("disableLandscape"), flag("showLogo"));
    }

    private boolean flag(String name)
    {
        return Boolean.parseBoolean(app.getValue(name));
    }

    public Object getResult()
    {
        return result;
    }
}
