package pelbevia.jms.jndi;

import com.pelbevia.tmqi.ConnectionFactory;

import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.jndi.ActiveMQInitialContextFactory;

/**
 * Stand-in for the tlkq broker client's JNDI context factory, handing on to ActiveMQ's. At
 * provider URL tlkq://host:port, RemoteConnectionFactory is a {@link ConnectionFactory} for
 * tcp://host:port.
 */
public class JmsContextFactory extends ActiveMQInitialContextFactory {

    /** The name under which the connection factory is looked up. */
    public static final String FACTORY_NAME = "RemoteConnectionFactory";

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Context getInitialContext(Hashtable environment) throws NamingException {
        Hashtable env = new Hashtable(environment);
        Object url = env.get(Context.PROVIDER_URL);
        if (url != null) {
            env.put(Context.PROVIDER_URL, ConnectionFactory.toBrokerUrl(url.toString()));
        }
        env.put("connectionFactoryNames", FACTORY_NAME);
        return super.getInitialContext(env);
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected ActiveMQConnectionFactory createConnectionFactory(Hashtable environment) {
        ConnectionFactory factory = new ConnectionFactory();
        Properties properties = new Properties();
        properties.putAll(environment);
        factory.setProperties(properties);
        return factory;
    }
}
